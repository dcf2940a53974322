package app.location.fused;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import parcels.ParcelableBase;

/**
 * Sent by updateLocationRequest. Field ids 1 to 4 must stay in step with those read in
 * LocationRequestUpdateCreator.
 */
public final class LocationRequestUpdate extends ParcelableBase {
	public static final Parcelable.Creator<LocationRequestUpdate> CREATOR = new LocationRequestUpdateCreator();

	final FusedLocationProviderCallback callback;

	final com.google.android.gms.location.l0_2 locationProvider;

	final int version;

	final InternalLocationRequest request;

	LocationRequestUpdate(int version, InternalLocationRequest request, IBinder locationProvider, IBinder callback) {
		this.version = version;
		this.request = request;
		// A null binder stays null, so writeToParcel writes it back as null.
		this.locationProvider = locationProvider == null ? null : com.google.android.gms.location.k0_2.i(locationProvider);

		FusedLocationProviderCallback callbackImpl = null;
		if (callback != null) {
			// A binder from this process gives back the local callback object. A binder from
			// another process is wrapped in a proxy instead.
			var iface = callback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
			callbackImpl = iface instanceof FusedLocationProviderCallback ?
				(FusedLocationProviderCallback) iface :
				new FusedCallbackProxy(callback);
		}
		this.callback = callbackImpl;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeInt(parcel, 1, version);
		ParcelWriter.writeParcelable(parcel, 2, request, flags, false);
		ParcelWriter.writeBinder(parcel, 3, locationProvider == null ? null : locationProvider.asBinder(), false);
		ParcelWriter.writeBinder(parcel, 4, callback == null ? null : callback.asBinder(), false);
		ParcelWriter.endObject(parcel, start);
	}
}
