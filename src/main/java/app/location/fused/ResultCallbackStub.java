/*
 * Receives results over binder: transaction 1 is read as a nullable v_2, checked for leftover
 * bytes, and passed to onResult.
 */
package app.location.fused;

import android.os.Parcel;

/**
 * Transaction 1 carries the result.
 */
abstract class ResultCallbackStub extends BinderStub {
	ResultCallbackStub() {
		super("app.location.fused.ResultCallback");
	}

	public abstract void onResult(com.google.android.gms.location.v_2 result);

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Other codes are left unhandled.
		if (code != 1) {
			return false;
		}
		var result = ParcelCodec.readParcelable(data, com.google.android.gms.location.v_2.CREATOR);
		ParcelCodec.checkFullyRead(data);
		onResult((com.google.android.gms.location.v_2) result);
		return true;
	}
}
