package app.location.fused;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class LocationRequestUpdateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.beginRead(parcel);

		InternalLocationRequest request = null;
		IBinder locationCallback = null;
		IBinder callback = null;
		// When field 1 is absent the version stays 1; the request and both binders stay null.
		int version = 1;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.fieldId(header)) {
				case 1:
					version = ParcelReader.readInt(parcel, header);
					break;
				case 2:
					request = (InternalLocationRequest) ParcelReader.readParcelable(parcel, header, InternalLocationRequest.CREATOR);
					break;
				case 3:
					locationCallback = ParcelReader.readBinder(parcel, header);
					break;
				case 4:
					callback = ParcelReader.readBinder(parcel, header);
					break;
				default:
					// Fields with ids other than 1 to 4 are skipped rather than rejected.
					ParcelReader.skipField(parcel, header);
			}
		}

		ParcelReader.ensureAtEnd(parcel, end);
		// The raw binders are passed on, and the constructor wraps them into interfaces.
		return new LocationRequestUpdate(version, request, locationCallback, callback);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationRequestUpdate[size];
	}
}
