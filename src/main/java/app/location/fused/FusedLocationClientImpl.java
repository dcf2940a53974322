package app.location.fused;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiClient;
import api.PendingApiResult;
import common.Checks;
import support.ListenerRefs;
import tasks.TaskSource;

public final class FusedLocationClientImpl implements FusedLocationApi {
	@Override
	public final PendingApiResult requestLocationUpdates(
		ApiClient client, LocationRequest request, LocationListener listener, Looper looper
	) {
		// With no explicit looper, the calling thread's looper is used, so a call from a thread
		// without a looper fails the null check.
		if (looper == null) {
			looper = Looper.myLooper();
			Checks.checkNotNull(looper, "invalid null looper");
		}
		// The listener is wrapped together with its looper and tagged with LocationListener's
		// simple class name; removal builds its key with the same tag.
		var holder = ListenerRefs.create(listener, looper, LocationListener.class.getSimpleName());
		return client.execute(new RequestUpdatesOperation(this, client, holder, request));
	}

	@Override
	public final Location getCurrentLocation(ApiClient client) {
		Checks.checkArgument(client != null, "GoogleApiClient parameter is required.");

		var service = (LocationClient) client.getClient(LocationApis.CLIENT_KEY);
		var reference = new AtomicReference<Location>();
		var latch = new CountDownLatch(1);
		var task = new TaskSource();
		try {
			service.getCurrentLocation(new CurrentLocationRequest.Builder().build(), task);
		} catch (Exception e) {
			return null;
		}

		task.getTask().addOnCompleteListener(new LastLocationListener(reference, latch));

		// Waits at most 30 seconds. A timeout, or a failed task that left the reference empty,
		// gives null.
		return Latches.awaitUninterruptibly(latch, 30, TimeUnit.SECONDS) ? reference.get() : null;
	}

	@Override
	public final PendingApiResult removeLocationUpdates(ApiClient client, LocationListener listener) {
		return client.execute(new RemoveUpdatesOperation(this, client, listener));
	}
}
