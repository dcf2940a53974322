/*
 * Wraps a LocationRequest so it can travel inside a LocationRequestUpdate. Its parcel form is
 * exactly the wrapped request's, with no header of its own, so writing and reading both go through
 * LocationRequest.
 */
package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import parcels.ParcelableBase;

/**
 * The LocationRequest as the service receives it in a LocationRequestUpdate.
 */
final class InternalLocationRequest extends ParcelableBase {
	public static final Parcelable.Creator<InternalLocationRequest> CREATOR = new Parcelable.Creator<>() {
		@Override
		public InternalLocationRequest createFromParcel(Parcel parcel) {
			// Reads what LocationRequest wrote, which for new LocationRequest(1000) is the single
			// long 1000.
			return new InternalLocationRequest(LocationRequest.CREATOR.createFromParcel(parcel));
		}

		@Override
		public InternalLocationRequest[] newArray(int size) {
			return new InternalLocationRequest[size];
		}
	};

	final LocationRequest request;

	InternalLocationRequest(LocationRequest request) {
		this.request = request;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		request.writeToParcel(parcel, flags);
	}
}
