package app.location.fused;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationUpdate;
import com.google.android.gms.location.LocationUpdateCallbackStub;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote location manager service, a host program that can't be had here. It
 * answers the two calls LocationClient makes, from the locations Android's LocationManager reports,
 * and answers through the binders it was handed, a transaction each.
 */
public final class LocationManagerServiceStub extends BinderStub {
	private final LocationManager locationManager;
	private final Map<IBinder, LocationListener> registrations = new HashMap<>();

	public LocationManagerServiceStub(Context context) {
		super("com.google.android.gms.location.internal.IGoogleLocationManagerService");
		locationManager = context.getSystemService(LocationManager.class);
	}

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		switch (code) {
			case 75:
				updateLocationRequest((LocationRequestUpdate) ParcelCodec.readParcelable(data, LocationRequestUpdate.CREATOR));
				break;
			case 82:
				// The request is read and discarded: this stub replies with the newest last-known
				// fix from any provider, possibly null, whereas the public getCurrentLocation API
				// can obtain a fresh location.
				ParcelCodec.readParcelable(data, CurrentLocationRequest.CREATOR);
				sendNewestLocation(data.readStrongBinder());
				break;
			default:
				return false;
		}
		reply.writeNoException();
		return true;
	}

	/**
	 * Registers the listener binder at the request's interval, or drops it when there is no request.
	 */
	private void updateLocationRequest(LocationRequestUpdate update) {
		var listenerBinder = update.locationCallback.asBinder();
		var old = registrations.remove(listenerBinder);
		if (old != null) {
			locationManager.removeUpdates(old);
		}
		if (update.request != null) {
			var listener = new LocationUpdateCallbackStub.Proxy(listenerBinder);
			LocationListener registration = location -> listener.onLocationUpdate(new LocationUpdate(location));
			registrations.put(listenerBinder, registration);
			// Only the GPS provider and the interval are used here, with the request's other
			// fields ignored, unlike the fused provider.
			locationManager.requestLocationUpdates(
				LocationManager.GPS_PROVIDER, update.request.request.getInterval(), 0, registration, Looper.getMainLooper());
		}
		new FusedCallbackProxy(update.callback.asBinder()).onStatus(new LocationStatusResult(Status.SUCCESS));
	}

	private void sendNewestLocation(IBinder callback) {
		Location newest = null;
		for (var provider : locationManager.getAllProviders()) {
			var location = locationManager.getLastKnownLocation(provider);
			if (location != null && (newest == null || location.getTime() > newest.getTime())) {
				newest = location;
			}
		}
		var reply = new ServiceProxy(callback, LocationReplyCallback.DESCRIPTOR) {
		};
		var data = reply.obtainData();
		ParcelCodec.writeParcelable(data, Status.SUCCESS);
		ParcelCodec.writeParcelable(data, newest);
		reply.transactVoid(1, data);
	}
}
