package app.location.fused;

import com.google.android.gms.location.LocationListener;

import api.ApiClient;
import api.ApiSpec;
import support.ListenerRefs;
import tasks.TaskSource;

/**
 * Unregisters a listener. The key uses the same simple class name tag that
 * FusedLocationClientImpl.requestLocationUpdates uses when it registers.
 */
final class RemoveUpdatesOperation extends ResultAdapter {
	final LocationListener listener;

	RemoveUpdatesOperation(FusedLocationClientImpl outer, ApiClient client, LocationListener listener) {
		super(client);
		this.listener = listener;
	}

	@Override
	protected final void execute(ApiSpec.BaseClient client) {
		var task = new TaskSource();
		task.getTask().addOnCompleteListener(new CompleteListener(this));
		((LocationClient) client).removeListenerUpdates(
			ListenerRefs.createKey(listener, LocationListener.class.getSimpleName()), true, task);
	}
}
