/*
 * A current-location request with no fields. writeToParcel writes nothing and CREATOR reads
 * nothing, so its parcel form is empty and all instances carry the same data.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;

/**
 * Asks for the current location. It carries no settings of its own.
 */
public final class CurrentLocationRequest extends ParcelableBase {
	public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = new Parcelable.Creator<>() {
		@Override
		public CurrentLocationRequest createFromParcel(Parcel parcel) {
			return new CurrentLocationRequest();
		}

		@Override
		public CurrentLocationRequest[] newArray(int size) {
			return new CurrentLocationRequest[size];
		}
	};

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	}

	/**
	 * The builder has no setters and build just returns a new empty request.
	 */
	public static final class Builder {
		public final CurrentLocationRequest build() {
			return new CurrentLocationRequest();
		}
	}
}
