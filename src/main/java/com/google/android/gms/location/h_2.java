package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;

/**
 * One location, as a listener receives it.
 */
public final class h_2 extends ParcelableBase {
	public static final Parcelable.Creator<h_2> CREATOR = new Parcelable.Creator<>() {
		@Override
		public h_2 createFromParcel(Parcel parcel) {
			return new h_2(Location.CREATOR.createFromParcel(parcel));
		}

		@Override
		public h_2[] newArray(int size) {
			return new h_2[size];
		}
	};

	private final Location location;

	public h_2(Location location) {
		this.location = location;
	}

	public final Location getLocation() {
		return location;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		location.writeToParcel(parcel, flags);
	}
}
