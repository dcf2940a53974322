package app.location.fused;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationUpdateCallback;
import com.google.android.gms.location.LocationUpdateCallbackStub;

import parcels.ParcelWriter;
import parcels.ParcelableBase;

public final class LocationRequestUpdate extends ParcelableBase {
	public static final Parcelable.Creator<LocationRequestUpdate> CREATOR = new LocationRequestUpdateCreator();

	final FusedLocationProviderCallback callback;

	final LocationUpdateCallback locationCallback;

	final int version;

	final InternalLocationRequest request;

	LocationRequestUpdate(int version, InternalLocationRequest request, IBinder locationCallback, IBinder callback) {
		this.version = version;
		this.request = request;
		// A null binder stays null, and field 3 is then written as a null binder.
		this.locationCallback = locationCallback == null ? null : LocationUpdateCallbackStub.asInterface(locationCallback);

		FusedLocationProviderCallback callbackImpl = null;
		if (callback != null) {
			// If queryLocalInterface finds a callback object in this process, that object is used
			// directly. A remote binder is wrapped in a FusedCallbackProxy, so calls go through
			// Binder transactions.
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
		ParcelWriter.writeBinder(parcel, 3, locationCallback == null ? null : locationCallback.asBinder(), false);
		ParcelWriter.writeBinder(parcel, 4, callback == null ? null : callback.asBinder(), false);
		ParcelWriter.endObject(parcel, start);
	}
}
