/*
 * Receives availability callbacks over binder: transaction 1 is read as a Status and then a
 * LocationAvailability, each behind a presence flag, and both go to onLocationAvailability.
 */
package app.location.fused;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

/**
 * Transaction 1 carries a Status and then a LocationAvailability.
 */
abstract class AvailabilityCallbackStub extends BinderStub {
	AvailabilityCallbackStub() {
		super("app.location.fused.AvailabilityCallback");
	}

	public abstract void onLocationAvailability(Status status, LocationAvailability availability);

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Any other code returns false and is left unhandled.
		if (code != 1) {
			return false;
		}
		var status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
		var availability = (LocationAvailability) ParcelCodec.readParcelable(data, LocationAvailability.CREATOR);
		// Rejects a parcel with leftover bytes, so a sender that writes extra fields fails instead
		// of being misread.
		ParcelCodec.checkFullyRead(data);
		onLocationAvailability(status, availability);
		return true;
	}
}
