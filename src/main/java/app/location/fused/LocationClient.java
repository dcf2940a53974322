/*
 * Binds to the location manager service by package and action, and turns listener operations into
 * calls on the service proxy. connect reports back to ApiClient. A refused bind fails at once with
 * INTERNAL_ERROR. A successful bind calls onConnected only after the binder arrives and has been
 * wrapped. Every request method uses that proxy, so these methods may run only after
 * onServiceConnected, and ApiClient's queue makes sure of that. Callbacks are kept per listener
 * key so that a register call and its later remove call share the same callback object.
 */
package app.location.fused;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

import api.ApiSpec;
import common.ClientConfig;
import support.ConnectedListener;
import support.ConnectionFailedListener;
import support.ListenerRef;
import tasks.TaskSource;

/**
 * Binds to the location manager service and keeps one listener callback per listener key.
 */
final class LocationClient implements ApiSpec.Client, ServiceConnection {
	static final String SERVICE_PACKAGE = "com.google.android.gms";
	static final String SERVICE_ACTION = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

	private final Context context;
	private final ConnectedListener connectedListener;
	private final ConnectionFailedListener connectionFailedListener;
	/**
	 * One callback per listener key, so registering the same listener again reuses its callback
	 * object. The map has its own lock because requests and removals can come from different
	 * threads.
	 */
	private final Map<ListenerRef.Key, ListenerHolderCallback> callbacks = new HashMap<>();
	/**
	 * Null before binding and after a disconnect. It is volatile so threads calling the request
	 * methods see the proxy set in the binding callback.
	 */
	private volatile LocationManagerServiceProxy service;

	LocationClient(
		Context context, Looper looper, ClientConfig clientSettings,
		ConnectedListener connectedListener, ConnectionFailedListener listener
	) {
		this.context = context;
		this.connectedListener = connectedListener;
		this.connectionFailedListener = listener;
	}

	@Override
	public final void connect() {
		var intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
		// A false return from bindService means nothing was bound, so the failure is reported
		// here; ApiClient then fails every queued operation with this status.
		if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
			connectionFailedListener.onConnectionFailed(Status.INTERNAL_ERROR);
		}
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder binder) {
		// The proxy is set before onConnected, so the queued operations that ApiClient runs from
		// that call find the service ready.
		service = new LocationManagerServiceProxy(binder);
		connectedListener.onConnected();
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		service = null;
	}

	final void requestListenerUpdates(ListenerRegistration registration, LocationRequest request, TaskSource task) {
		var holder = registration.getHolder();
		ListenerHolderCallback callback;
		synchronized (callbacks) {
			callback = callbacks.get(holder.getKey());
			if (callback == null) {
				callback = new ListenerHolderCallback(holder);
				callbacks.put(holder.getKey(), callback);
			} else {
				// Points the existing callback at the new holder, so later updates reach the
				// latest registration's holder.
				callback.setHolder(holder);
			}
		}
		// The service's status reply completes the task through StatusCallback. The first argument
		// is 1 for both registering and removing; the removal differs only in passing a null
		// request.
		service.updateLocationRequest(
			new LocationRequestUpdate(1, new InternalLocationRequest(request), callback, new StatusCallback(null, task)));
	}

	/**
	 * With removeClient the service drops the registration and its status completes the task.
	 * Otherwise, or for an unknown key, the task completes at once.
	 */
	final void removeListenerUpdates(ListenerRef.Key key, boolean removeClient, TaskSource task) {
		ListenerHolderCallback callback;
		synchronized (callbacks) {
			// Removal happens under the lock, so a second removal for the same key finds nothing
			// and completes its task at once.
			callback = callbacks.remove(key);
		}
		if (callback != null) {
			callback.clear();
			if (removeClient) {
				// Sends a null request for the same callback, and the service's status reply, not
				// this method, completes the task.
				service.updateLocationRequest(new LocationRequestUpdate(1, null, callback, new StatusCallback(null, task)));
				return;
			}
		}
		// Reached for an unknown key or when removeClient is false, and completes the task with a
		// null result.
		task.setResult(null);
	}

	final void removeCallbackUpdates(ListenerRef.Key key, boolean removeClient, TaskSource task) throws RemoteException {
		removeListenerUpdates(key, removeClient, task);
	}

	final void getCurrentLocation(CurrentLocationRequest request, TaskSource task) {
		// LastLocationCallback receives the reply and completes the task.
		service.requestPendingLocation(request, new LastLocationCallback(task));
	}
}
