/*
 * Keeps one client per API spec and holds operations back until those clients connect. execute
 * queues an operation while any client is still connecting. Each client's connection or failure
 * callback then drains the queue. After every client has connected, queued and later operations
 * run on the client stored under their API's key. After any failure, they all get a failed result
 * carrying that status. connect must be called after construction, or the queue never drains.
 */
package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ClientConfig;
import support.ConnectedListener;
import support.ConnectionFailedListener;

/**
 * Holds one client per API. Operations wait until every client has connected, and fail with the
 * status of a failed connection.
 */
public final class ApiClient implements ConnectedListener, ConnectionFailedListener {
	private final Map<ApiSpec.ClientKey, ApiSpec.Client> clients = new HashMap<>();
	private final List<ApiOperation> queued = new ArrayList<>();
	/**
	 * Counts the clients that have not yet called onConnected.
	 */
	private int unconnected;
	private volatile Status failure;

	public ApiClient(Context context, Looper looper, ApiSpec... apis) {
		for (var api : apis) {
			// This object is passed as both the connected and the failed listener, so every client
			// reports back here.
			clients.put(api.key, api.builder.buildClient(context, looper, new ClientConfig(), null, this, this));
		}
		// Counted from the map after the loop, so specs that share a key count only once.
		unconnected = clients.size();
	}

	public final void connect() {
		for (var client : clients.values()) {
			client.connect();
		}
	}

	public final ApiSpec.Client getClient(ApiSpec.ClientKey key) {
		return clients.get(key);
	}

	public final PendingApiResult execute(ApiOperation operation) {
		synchronized (this) {
			// The check and the enqueue share a lock with onConnected, so an operation cannot be
			// queued just after the queue was drained.
			if (failure == null && unconnected > 0) {
				queued.add(operation);
				return operation;
			}
		}
		run(operation);
		return operation;
	}

	private void run(ApiOperation operation) {
		if (failure != null) {
			operation.setFailedResult(failure);
		} else {
			// Each operation is looked up by its own API key, so it runs only on its own API's
			// client.
			operation.run(clients.get(operation.getApi().key));
		}
	}

	private void runQueued() {
		List<ApiOperation> operations;
		synchronized (this) {
			operations = new ArrayList<>(queued);
			queued.clear();
		}
		// Runs outside the lock, so an operation that calls back into execute does not block.
		operations.forEach(this::run);
	}

	@Override
	public final void onConnected() {
		synchronized (this) {
			// Only the last connection passes this check, for example the second of two clients,
			// and that call drains the queue.
			if (--unconnected > 0) {
				return;
			}
		}
		runQueued();
	}

	@Override
	public final void onConnectionFailed(Status status) {
		synchronized (this) {
			// The failure stays set, so every later execute fails at once instead of queueing.
			failure = status;
		}
		runQueued();
	}
}
