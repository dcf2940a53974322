package app.location.fused;

import android.os.IBinder;

/**
 * Wraps a callback binder whose local interface is not a FusedLocationProviderCallback.
 */
public final class FusedCallbackProxy extends ServiceProxy implements FusedLocationProviderCallback {
	FusedCallbackProxy(IBinder binder) {
		super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}

	@Override
	public final void onStatus(LocationStatusResult locationStatus) {
		var parcel = obtainData();
		ParcelCodec.writeParcelable(parcel, locationStatus);
		transactVoid(1, parcel);
	}

	@Override
	public final void onFlushComplete() {
		transactVoid(2, obtainData());
	}
}
