package com.google.android.gms.location;

import android.os.IBinder;
import android.os.Parcel;

import app.location.fused.BinderStub;
import app.location.fused.ParcelCodec;
import app.location.fused.ServiceProxy;

/**
 * Receives locations over binder: transaction 1 carries a LocationUpdate.
 */
public abstract class k0_2 extends BinderStub implements l0_2 {
	static final String DESCRIPTOR = "com.google.android.gms.location.l0_2";

	protected k0_2() {
		super(DESCRIPTOR);
	}

	/**
	 * Gives the local listener for a binder from this process, and a proxy for any other binder.
	 */
	public static l0_2 i(IBinder binder) {
		var local = binder.queryLocalInterface(DESCRIPTOR);
		return local instanceof l0_2 ? (l0_2) local : new Proxy(binder);
	}

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		if (code != 1) {
			return false;
		}
		var value = (LocationUpdate) ParcelCodec.readParcelable(data, LocationUpdate.CREATOR);
		ParcelCodec.checkFullyRead(data);
		n0(value);
		return true;
	}

	public static final class Proxy extends ServiceProxy implements l0_2 {
		public Proxy(IBinder binder) {
			super(binder, DESCRIPTOR);
		}

		@Override
		public final void n0(LocationUpdate value) {
			var parcel = obtainData();
			ParcelCodec.writeParcelable(parcel, value);
			transactVoid(1, parcel);
		}
	}
}
