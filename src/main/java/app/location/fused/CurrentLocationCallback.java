package app.location.fused;

import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationResultCallback;

import support.ListenerRefs;
import tasks.TaskSource;

final class CurrentLocationCallback extends LocationResultCallback {
	final TaskSource task;

	final LocationClient service;

	CurrentLocationCallback(LocationClient service, TaskSource task) {
		this.task = task;
		this.service = service;
	}

	@Override
	public final void onLocationResult(LocationResult result) {
		task.setResult(result.getLastLocation());
		try {
			// The removal key pairs this callback with the "GetCurrentLocation" tag. The removal
			// reports to a new task whose outcome is not observed here.
			service.removeCallbackUpdates(ListenerRefs.createKey(this, "GetCurrentLocation"), false, new TaskSource());
		} catch (RemoteException e) {
			// the location has already been delivered, a failed removal is ignored
		}
	}
}
