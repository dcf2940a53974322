package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import parcels.ParcelReader;

public final class LocationStatusResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.beginRead(parcel);

		// If field 1 is missing, the result is built with a null status, and getStatus then
		// returns null.
		Status status = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.fieldId(header)) {
				case 1:
					status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
					break;
				default:
					ParcelReader.skipField(parcel, header);
			}
		}

		ParcelReader.ensureAtEnd(parcel, end);
		return new LocationStatusResult(status);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationStatusResult[size];
	}
}
