package app.location.fused;

import api.ApiClient;
import api.ApiSpec;
import support.ListenerRefs;
import tasks.TaskSource;

/**
 * Unregisters a listener. The key uses the same simple class name tag that
 * FusedLocationClientImpl.a uses when it registers.
 */
final class RemoveUpdatesOperation extends ResultAdapter {
	final com.google.android.gms.location.r_2 listener;

	RemoveUpdatesOperation(FusedLocationClientImpl outer, ApiClient client, com.google.android.gms.location.r_2 listener) {
		super(client);
		this.listener = listener;
	}

	@Override
	protected final void r(ApiSpec.BaseClient client) {
		var task = new TaskSource();
		task.getTask().addOnCompleteListener(new CompleteListener(this));
		((LocationClient) client).removeListenerUpdates(
			ListenerRefs.createKey(listener, com.google.android.gms.location.r_2.class.getSimpleName()), true, task);
	}
}
