package app.location.fused;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.U_2;

import common.CancelHandle;
import support.IStatusListener;

public final class LocationManagerServiceProxy extends ServiceProxy implements LocationManagerService {
	LocationManagerServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
	}

	@Override
	public final void setMockLocation(Location location) {
		// No callback is written for this call, so nothing comes back to the caller.
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, location);
		transactVoid(13, parcel);
	}

	@Override
	public final void addFusedCallback(FusedLocationProviderCallback callback) {
		Parcel parcel = obtainData();
		// The callback crosses as a binder rather than as flattened data, so calls on it travel
		// back into this process.
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(67, parcel);
	}

	@Override
	public final void requestCurrentLocation(
		com.google.android.gms.location.t_2 request, CurrentLocationReceiver callback, String s
	) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeBinder(parcel, callback);
		// Order on the wire: the request, then the callback binder, then the string.
		parcel.writeString(s);
		transactVoid(63, parcel);
	}

	@Override
	public final void injectLocation(Location location, IStatusListener callback) {
		// The location goes first, and the status listener is written after it as a binder.
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, location);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(85, parcel);
	}

	@Override
	public final void requestLocationUpdatesIntent(U_2 request, PendingIntent intent, IStatusListener callback) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeParcelable(parcel, intent);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(70, parcel);
	}

	@Override
	public final void removeLocationUpdatesIntent(PendingIntent intent, IStatusListener callback) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, intent);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(69, parcel);
	}

	@Override
	public final void requestGeofences(
		GeofencingRequest request, PendingIntent intent, IStatusListener callback
	) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeParcelable(parcel, intent);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(72, parcel);
	}

	@Override
	public final CancelHandle getLocationHandle(com.google.android.gms.location.f_2 request, RequestContext context) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeParcelable(parcel, context);
		parcel = transact(92, parcel);
		// CancelHandle.Stub.asInterface gives the local object when the binder lives in this
		// process, and a proxy otherwise.
		var handle = CancelHandle.Stub.asInterface(parcel.readStrongBinder());
		// The reply is recycled only after the binder has been read out of it.
		parcel.recycle();
		return handle;
	}

	@Override
	public final void requestDeviceOrientation(DeviceOrientationRequest request, RequestContext context) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeParcelable(parcel, context);
		transactVoid(91, parcel);
	}

	@Override
	public final void requestPendingLocation(CurrentLocationRequest request, LocationReplyCallback callback) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(82, parcel);
	}

	@Override
	public final void requestLocationWithContext(CurrentLocationRequest request, RequestContext context) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeParcelable(parcel, context);
		transactVoid(90, parcel);
	}

	@Override
	public final void requestLocationSettings(RequestContext context, IStatusListener callback) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, context);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(89, parcel);
	}

	@Override
	public final void removeLocationUpdatesIntentOnly(PendingIntent intent) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, intent);
		// Unlike removeLocationUpdatesIntent under code 69, no status listener is written, so this
		// removal reports nothing back.
		transactVoid(6, parcel);
	}

	@Override
	public final void updateLocationRequest(LocationRequestUpdate request) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		transactVoid(75, parcel);
	}

	@Override
	public final LocationAvailability getLocationAvailability(String clientId) {
		Parcel parcel = obtainData();
		parcel.writeString(clientId);
		parcel = transact(34, parcel);
		// The LocationAvailability is decoded with its CREATOR before the reply parcel is
		// recycled.
		var availability = (LocationAvailability) ParcelCodec.readParcelable(parcel, LocationAvailability.CREATOR);
		parcel.recycle();
		return availability;
	}

	@Override
	public final void setMockModeEnabled(boolean enabled) {
		Parcel parcel = obtainData();
		// The boolean is sent as an int: 1 for true, 0 for false.
		parcel.writeInt(enabled ? 1 : 0);
		transactVoid(12, parcel);
	}

	@Override
	public final Location getLastLocation() {
		// No arguments are written beyond what obtainData prepares; the parcel returned by
		// transact is the reply.
		Parcel parcel = transact(7, obtainData());
		var location = (Location) ParcelCodec.readParcelable(parcel, Location.CREATOR);
		parcel.recycle();
		return location;
	}

	@Override
	public final void updateGeofences(RegistrationRequest request) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		transactVoid(59, parcel);
	}

	@Override
	public final CancelHandle getLocationSession(com.google.android.gms.location.f_2 request, LocationReplyCallback callback) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeBinder(parcel, callback);
		// The reply is handled the same way as in getLocationHandle: the binder is read, converted
		// and then the parcel is recycled.
		parcel = transact(87, parcel);
		var session = CancelHandle.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return session;
	}

	@Override
	public final void removeLocationUpdatesIntentCallback(PendingIntent intent, IStatusListener callback) {
		Parcel parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, intent);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(73, parcel);
	}

	@Override
	public final void requestLocationUpdatesRequest(
		RequestContext context, LocationRequest request, IStatusListener callback
	) {
		Parcel parcel = obtainData();
		// Here the context is written before the request, the reverse of the request-then-context
		// order in getLocationHandle and requestDeviceOrientation.
		ParcelCodec.writeParcelable(parcel, context);
		ParcelCodec.writeParcelable(parcel, request);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(88, parcel);
	}

	@Override
	public final void setInstantMode(boolean enabled, IStatusListener callback) {
		Parcel parcel = obtainData();
		// Same 1/0 encoding as setMockModeEnabled, followed by the status listener binder.
		parcel.writeInt(enabled ? 1 : 0);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(84, parcel);
	}

	@Override
	public final void requestLocationUpdatesIntentSettings(
		PendingIntent intent, com.google.android.gms.location.z_2 settings, IStatusListener callback
	) {
		Parcel parcel = obtainData();
		// The intent comes before the settings here, whereas requestLocationUpdatesIntent writes
		// its request before the intent.
		ParcelCodec.writeParcelable(parcel, intent);
		ParcelCodec.writeParcelable(parcel, settings);
		ParcelCodec.writeBinder(parcel, callback);
		transactVoid(79, parcel);
	}
}
