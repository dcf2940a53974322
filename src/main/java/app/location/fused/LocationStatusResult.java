package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.ApiResult;
import parcels.ParcelWriter;
import parcels.ParcelableBase;

public final class LocationStatusResult extends ParcelableBase implements ApiResult {
	/**
	 * A shared success instance that can be reused because its status field is final.
	 */
	public static final LocationStatusResult DEFAULT = new LocationStatusResult(Status.SUCCESS);
	public static final Parcelable.Creator<LocationStatusResult> CREATOR = new LocationStatusResultCreator();

	private final Status status;

	public LocationStatusResult(Status status) {
		this.status = status;
	}

	@Override
	public final Status getStatus() {
		return status;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeParcelable(parcel, 1, status, flags, false);
		ParcelWriter.endObject(parcel, start);
	}
}
