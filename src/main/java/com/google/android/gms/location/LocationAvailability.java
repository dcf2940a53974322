/*
 * An availability value with no fields, so its parcel form is empty. After the Status,
 * AvailabilityCallbackStub reads only its presence flag.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;

public final class LocationAvailability extends ParcelableBase {
	public static final Parcelable.Creator<LocationAvailability> CREATOR = new Parcelable.Creator<>() {
		@Override
		public LocationAvailability createFromParcel(Parcel parcel) {
			return new LocationAvailability();
		}

		@Override
		public LocationAvailability[] newArray(int size) {
			return new LocationAvailability[size];
		}
	};

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	}
}
