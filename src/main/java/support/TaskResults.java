/*
 * Completes a TaskSource from a Status. completeWithStatus calls completeWithValue with a null
 * value, for calls whose success carries nothing beyond the status.
 */
package support;

import com.google.android.gms.common.api.Status;

import api.ApiStatusException;
import tasks.TaskSource;

public final class TaskResults {
	private TaskResults() {
	}

	/**
	 * A success status sets the value. Any other status fails the task with an ApiStatusException.
	 */
	public static void completeWithValue(Status status, Object value, TaskSource task) {
		if (status.isSuccess()) {
			task.setResult(value);
		} else {
			task.setException(new ApiStatusException(status));
		}
	}

	public static void completeWithStatus(Status status, TaskSource task) {
		completeWithValue(status, null, task);
	}
}
