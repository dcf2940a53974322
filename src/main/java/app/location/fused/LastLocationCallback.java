package app.location.fused;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import support.TaskResults;
import tasks.TaskSource;

/**
 * Completes the task from a status and a location delivered together.
 */
final class LastLocationCallback extends LocationCallbackStub {
	final TaskSource task;

	LastLocationCallback(TaskSource task) {
		this.task = task;
	}

	@Override
	public final void onLocationResult(Status status, Location location) {
		TaskResults.completeWithValue(status, location, task);
	}
}
