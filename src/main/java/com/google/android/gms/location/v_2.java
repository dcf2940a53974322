/*
 * A result that holds only a status, usable anywhere an ApiResult or a parcelable is needed. Its
 * parcel form is the Status's single int with no header, which is read back through
 * Status.CREATOR. ResultCallbackStub reads it after the presence flag, so a flag of 0 gives null
 * instead.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.ApiResult;
import parcels.ParcelableBase;

/**
 * A result that carries only its status.
 */
public final class v_2 extends ParcelableBase implements ApiResult {
	public static final Parcelable.Creator<v_2> CREATOR = new Parcelable.Creator<>() {
		@Override
		public v_2 createFromParcel(Parcel parcel) {
			return new v_2(Status.CREATOR.createFromParcel(parcel));
		}

		@Override
		public v_2[] newArray(int size) {
			return new v_2[size];
		}
	};

	private final Status status;

	public v_2(Status status) {
		this.status = status;
	}

	@Override
	public final Status getStatus() {
		return status;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		status.writeToParcel(parcel, flags);
	}
}
