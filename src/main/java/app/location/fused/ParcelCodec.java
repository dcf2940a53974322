/*
 * Writes and reads binder call arguments in the presence-flag layout that the callback stubs and
 * proxies share. A null parcelable is written as a single 0. A value is written as 1 followed by
 * its own fields, so a Status becomes 1 and then its int code. checkFullyRead closes each decode.
 */
package app.location.fused;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of binder calls: a parcelable is a presence flag, 1 or 0, followed by its contents.
 */
public final class ParcelCodec {
	private ParcelCodec() {
	}

	public static void writeParcelable(Parcel parcel, Parcelable value) {
		if (value == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			value.writeToParcel(parcel, 0);
		}
	}

	public static void writeBinder(Parcel parcel, IInterface value) {
		// A null interface is written as a null binder.
		parcel.writeStrongBinder(value == null ? null : value.asBinder());
	}

	public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
		// Reads the flag first and calls the creator only when it is nonzero.
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}

	public static void checkFullyRead(Parcel parcel) {
		// Called after the last argument to reject a parcel with trailing data.
		if (parcel.dataAvail() > 0) {
			throw new BadParcelableException(parcel.dataAvail() + " bytes left unread");
		}
	}
}
