/*
 * A parcelable call outcome that also serves as its own ApiResult, so an operation can complete
 * with a bare Status. Its parcel form is a single int code, which CREATOR reads back. Code 0 is
 * SUCCESS and is the only code isSuccess accepts.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import api.ApiResult;
import parcels.ParcelableBase;

/**
 * The outcome of a call, by its status code. A status is its own result.
 */
public final class Status extends ParcelableBase implements ApiResult {
	public static final Status SUCCESS = new Status(0);
	public static final Status INTERNAL_ERROR = new Status(8);
	public static final Status CANCELED = new Status(16);

	public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<>() {
		@Override
		public Status createFromParcel(Parcel parcel) {
			return new Status(parcel.readInt());
		}

		@Override
		public Status[] newArray(int size) {
			return new Status[size];
		}
	};

	private final int code;

	public Status(int code) {
		this.code = code;
	}

	public final boolean isSuccess() {
		return code == 0;
	}

	@Override
	public final Status getStatus() {
		return this;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(code);
	}

	@Override
	public final String toString() {
		// Also becomes ApiStatusException's message; INTERNAL_ERROR, for example, prints as
		// Status{code=8}.
		return "Status{code=" + code + "}";
	}
}
