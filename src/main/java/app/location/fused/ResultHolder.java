package app.location.fused;

import com.google.android.gms.common.api.Status;

import support.IStatusListener;
import support.TaskResults;
import tasks.TaskSource;

/**
 * Status listener that completes the task with a preset result once a status arrives.
 */
final class ResultHolder extends IStatusListener.Stub {
	final Object result;
	final TaskSource task;

	ResultHolder(Object result, TaskSource task) {
		this.result = result;
		this.task = task;
	}

	@Override
	public final void onStatus(Status status) {
		TaskResults.completeWithValue(status, result, task);
	}
}
