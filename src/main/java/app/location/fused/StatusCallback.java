package app.location.fused;

import support.TaskResults;
import tasks.TaskSource;

final class StatusCallback extends FusedCallbackStub {
	final Object result;
	final TaskSource task;

	StatusCallback(Object result, TaskSource task) {
		this.result = result;
		this.task = task;
	}

	@Override
	public final void onStatus(LocationStatusResult locationStatus) {
		TaskResults.completeWithValue(locationStatus.getStatus(), result, task);
	}

	/**
	 * Flush notices are ignored. Only the status completes the task.
	 */
	@Override
	public final void onFlushComplete() {
	}
}
