package app.location.fused;

import com.google.android.gms.common.api.Status;

import api.ApiStatusException;
import support.ResultSink;
import tasks.CompletionListener;
import tasks.TaskHandle;

final class CompleteListener implements CompletionListener {
	private final ResultSink callback;

	CompleteListener(ResultSink callback) {
		this.callback = callback;
	}

	@Override
	public final void onComplete(TaskHandle task) {
		// Success is tested before cancellation, and the chain ends in a plain else, so each task
		// lands in exactly one branch.
		if (task.isSuccessful()) {
			callback.setResult(Status.SUCCESS);
		} else if (task.isCanceled()) {
			callback.setFailedResult(Status.CANCELED);
		} else {
			var exception = task.getException();
			// Only an ApiStatusException keeps its own status. Every other exception reports
			// Status.INTERNAL_ERROR.
			if (exception instanceof ApiStatusException) {
				callback.setFailedResult(((ApiStatusException) exception).getStatus());
			} else {
				callback.setFailedResult(Status.INTERNAL_ERROR);
			}
		}
	}
}
