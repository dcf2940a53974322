package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;

/**
 * Asks for the current location. It carries no settings of its own.
 */
public final class p_2 extends ParcelableBase {
	public static final Parcelable.Creator<p_2> CREATOR = new Parcelable.Creator<>() {
		@Override
		public p_2 createFromParcel(Parcel parcel) {
			return new p_2();
		}

		@Override
		public p_2[] newArray(int size) {
			return new p_2[size];
		}
	};

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	}

	public static final class a_2 {
		public final p_2 a() {
			return new p_2();
		}
	}
}
