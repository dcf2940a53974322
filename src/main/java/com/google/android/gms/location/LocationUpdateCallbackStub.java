/*
 * Both ends of the update callback over binder. The stub receives transaction 1, decodes a
 * LocationUpdate behind its presence flag, and calls onLocationUpdate. Proxy sends: it writes the
 * interface token, then the same flag and update. asInterface picks between the two, so a caller
 * in the same process gets the stub itself and calls it directly with no parceling.
 */
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.Parcel;

import app.location.fused.BinderStub;
import app.location.fused.ParcelCodec;
import app.location.fused.ServiceProxy;

/**
 * Receives locations over binder: transaction 1 carries a LocationUpdate.
 */
public abstract class LocationUpdateCallbackStub extends BinderStub implements LocationUpdateCallback {
	static final String DESCRIPTOR = "com.google.android.gms.location.LocationUpdateCallback";

	protected LocationUpdateCallbackStub() {
		super(DESCRIPTOR);
	}

	/**
	 * Gives the local listener for a binder from this process, and a proxy for any other binder.
	 */
	public static LocationUpdateCallback asInterface(IBinder binder) {
		var local = binder.queryLocalInterface(DESCRIPTOR);
		// queryLocalInterface returns an object only for a binder created in this process with
		// this descriptor; any other binder is wrapped in a Proxy.
		return local instanceof LocationUpdateCallback ? (LocationUpdateCallback) local : new Proxy(binder);
	}

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		if (code != 1) {
			return false;
		}
		// An update sent with flag 0 reaches onLocationUpdate as null.
		var update = (LocationUpdate) ParcelCodec.readParcelable(data, LocationUpdate.CREATOR);
		ParcelCodec.checkFullyRead(data);
		onLocationUpdate(update);
		return true;
	}

	public static final class Proxy extends ServiceProxy implements LocationUpdateCallback {
		public Proxy(IBinder binder) {
			super(binder, DESCRIPTOR);
		}

		@Override
		public final void onLocationUpdate(LocationUpdate update) {
			var parcel = obtainData();
			ParcelCodec.writeParcelable(parcel, update);
			// Uses flags 0, so the call waits until the receiver has handled it, and any exception
			// the receiver reports is rethrown here.
			transactVoid(1, parcel);
		}
	}
}
