package app.location.fused;

import com.google.android.gms.location.FlushListener;

import support.TaskResults;
import tasks.TaskSource;

final class FlushCallback extends FusedCallbackStub {
	final TaskSource task;

	final FlushListener callback;

	FlushCallback(TaskSource task, FlushListener callback) {
		this.task = task;
		this.callback = callback;
	}

	@Override
	public final void onStatus(LocationStatusResult locationStatus) {
		TaskResults.completeWithStatus(locationStatus.getStatus(), task);
	}

	@Override
	public final void onFlushComplete() {
		// This path leaves the task alone; only onStatus settles it.
		callback.onFlushComplete();
	}
}
