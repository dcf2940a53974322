package app.location.fused;

import com.google.android.gms.location.LocationRequest;

import api.ApiClient;
import api.ApiSpec;
import support.ListenerRef;
import tasks.TaskSource;

final class RequestUpdatesOperation extends ResultAdapter {
	final ListenerRef callback;

	final LocationRequest request;

	RequestUpdatesOperation(
		FusedLocationClientImpl outer, ApiClient client, ListenerRef callback, LocationRequest request
	) {
		super(client);
		this.callback = callback;
		this.request = request;
	}

	@Override
	protected final void execute(ApiSpec.BaseClient client) {
		var task = new TaskSource();
		// CompleteListener maps the task's success, cancellation or exception to a Status on this
		// operation. It is attached before the request starts.
		task.getTask().addOnCompleteListener(new CompleteListener(this));
		((LocationClient) client).requestListenerUpdates(new ListenerHolder(callback), request, task);
	}
}
