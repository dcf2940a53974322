/*
 * Receives a remote location-availability reply. It passes the status and the availability to
 * TaskResults.completeWithValue, which settles the task supplied at construction.
 */
package app.location.fused;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

import support.TaskResults;
import tasks.TaskSource;

final class AvailabilityCallback extends AvailabilityCallbackStub {
	final TaskSource task;

	AvailabilityCallback(TaskSource task) {
		this.task = task;
	}

	@Override
	public final void onLocationAvailability(Status status, LocationAvailability availability) {
		TaskResults.completeWithValue(status, availability, task);
	}
}
