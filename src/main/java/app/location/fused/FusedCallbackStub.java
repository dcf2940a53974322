package app.location.fused;

import android.os.Parcel;

public abstract class FusedCallbackStub extends BinderStub implements FusedLocationProviderCallback {
	public FusedCallbackStub() {
		super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Codes follow the callback's remote numbering: 1 carries a LocationStatusResult, and 2
		// carries no arguments.
		switch (code) {
			case 1:
				LocationStatusResult locationStatus =
					(LocationStatusResult) ParcelCodec.readParcelable(data, LocationStatusResult.CREATOR);
				ParcelCodec.checkFullyRead(data);
				onStatus(locationStatus);
				break;
			case 2:
				onFlushComplete();
				break;
			default:
				// Unknown codes return false, so the transaction counts as unhandled.
				return false;
		}
		return true;
	}
}
