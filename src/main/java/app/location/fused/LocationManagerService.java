package app.location.fused;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.U_2;

import common.CancelHandle;
import support.IStatusListener;

public interface LocationManagerService extends IInterface {
	void setMockLocation(Location location);

	/**
	 * The callback is passed as a binder, so the service can call back into a FusedCallbackStub
	 * subclass such as FlushCallback or StatusCallback.
	 */
	void addFusedCallback(FusedLocationProviderCallback callback);

	void requestCurrentLocation(com.google.android.gms.location.t_2 request, CurrentLocationReceiver callback, String s);

	void injectLocation(Location location, IStatusListener callback);

	void requestLocationUpdatesIntent(U_2 request, PendingIntent intent, IStatusListener callback);

	void removeLocationUpdatesIntent(PendingIntent intent, IStatusListener callback);

	void requestGeofences(GeofencingRequest request, PendingIntent intent, IStatusListener callback);

	/**
	 * One of the few methods here that returns a value. The CancelHandle is built from a binder
	 * read from the service's reply.
	 */
	CancelHandle getLocationHandle(com.google.android.gms.location.f_2 request, RequestContext context);

	void requestDeviceOrientation(DeviceOrientationRequest request, RequestContext context);

	void requestPendingLocation(CurrentLocationRequest request, LocationReplyCallback callback);

	void requestLocationWithContext(CurrentLocationRequest request, RequestContext context);

	void requestLocationSettings(RequestContext context, IStatusListener callback);

	void removeLocationUpdatesIntentOnly(PendingIntent intent);

	void updateLocationRequest(LocationRequestUpdate request);

	/**
	 * Synchronous call: the availability for the given client id is read from the reply.
	 */
	LocationAvailability getLocationAvailability(String clientId);

	void setMockModeEnabled(boolean enabled);

	/**
	 * Synchronous call with no arguments; the location comes back in the reply.
	 */
	Location getLastLocation();

	void updateGeofences(RegistrationRequest request);

	/**
	 * Like getLocationHandle, except that the request is paired with a reply callback instead of a
	 * context.
	 */
	CancelHandle getLocationSession(com.google.android.gms.location.f_2 request, LocationReplyCallback callback);

	void removeLocationUpdatesIntentCallback(PendingIntent intent, IStatusListener callback);

	void requestLocationUpdatesRequest(RequestContext context, LocationRequest request, IStatusListener callback);

	void setInstantMode(boolean enabled, IStatusListener callback);

	void requestLocationUpdatesIntentSettings(
		PendingIntent intent, com.google.android.gms.location.z_2 settings, IStatusListener callback);
}
