/*
 * Carries one Location to listeners and across binder. Its parcel form is the Location's own, with
 * no header, so CREATOR reads straight through Location.CREATOR. Only the presence flag that
 * ParcelCodec writes can mark an update as absent.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;

/**
 * One location, as a listener receives it.
 */
public final class LocationUpdate extends ParcelableBase {
	public static final Parcelable.Creator<LocationUpdate> CREATOR = new Parcelable.Creator<>() {
		@Override
		public LocationUpdate createFromParcel(Parcel parcel) {
			return new LocationUpdate(Location.CREATOR.createFromParcel(parcel));
		}

		@Override
		public LocationUpdate[] newArray(int size) {
			return new LocationUpdate[size];
		}
	};

	private final Location location;

	public LocationUpdate(Location location) {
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
