/*
 * A request for updates at an interval in milliseconds, whose parcel form is that interval as a
 * single long. CREATOR reads exactly what writeToParcel writes, so new LocationRequest(1000) makes
 * the round trip as the long 1000.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;

/**
 * Asks for location updates at an interval in milliseconds.
 */
public final class LocationRequest extends ParcelableBase {
	public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<>() {
		@Override
		public LocationRequest createFromParcel(Parcel parcel) {
			return new LocationRequest(parcel.readLong());
		}

		@Override
		public LocationRequest[] newArray(int size) {
			return new LocationRequest[size];
		}
	};

	private final long interval;

	public LocationRequest(long interval) {
		this.interval = interval;
	}

	public final long getInterval() {
		return interval;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(interval);
	}
}
