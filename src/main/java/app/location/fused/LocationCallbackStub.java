/*
 * Receives LocationReplyCallback calls over binder: transaction 1 is read as a nullable Status and
 * Location, checked for leftover bytes, and passed to onLocationResult.
 */
package app.location.fused;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

abstract class LocationCallbackStub extends BinderStub implements LocationReplyCallback {
	LocationCallbackStub() {
		super(DESCRIPTOR);
	}

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Other codes return false and are left unhandled.
		if (code != 1) {
			return false;
		}
		var status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
		var location = (Location) ParcelCodec.readParcelable(data, Location.CREATOR);
		ParcelCodec.checkFullyRead(data);
		onLocationResult(status, location);
		return true;
	}
}
