/*
 * Reads objects in ParcelWriter's layout. beginRead turns the leading length into the position
 * where the object ends. Each field then starts with a header whose low 16 bits give the id and
 * high 16 bits the payload size. skipField can pass over an unknown id using the size alone, and
 * ensureAtEnd confirms that reading stopped exactly at the object's end.
 */
package parcels;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what ParcelWriter writes.
 */
public final class ParcelReader {
	private ParcelReader() {
	}

	/**
	 * Returns the position of the object's end.
	 */
	public static int beginRead(Parcel parcel) {
		int size = parcel.readInt();
		// The size counts only the bytes after the length int; with the position at 12 and a size
		// of 16, the object ends at 28.
		return parcel.dataPosition() + size;
	}

	public static int readFieldHeader(Parcel parcel) {
		return parcel.readInt();
	}

	public static int fieldId(int header) {
		return header & 0xffff;
	}

	private static int fieldSize(int header) {
		// The unsigned shift keeps sizes from 0 to 65535 positive.
		return header >>> 16;
	}

	public static int readInt(Parcel parcel, int header) {
		return parcel.readInt();
	}

	/**
	 * An empty field gives null.
	 */
	public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
		// A zero size is what ParcelWriter writes for a null value when writeNull is set.
		if (fieldSize(header) == 0) {
			return null;
		}
		int end = parcel.dataPosition() + fieldSize(header);
		var value = creator.createFromParcel(parcel);
		// Jumping to the recorded end skips any payload bytes the creator left unread.
		parcel.setDataPosition(end);
		return value;
	}

	public static IBinder readBinder(Parcel parcel, int header) {
		return parcel.readStrongBinder();
	}

	public static void skipField(Parcel parcel, int header) {
		parcel.setDataPosition(parcel.dataPosition() + fieldSize(header));
	}

	public static void ensureAtEnd(Parcel parcel, int end) {
		// A mismatch means a field was misread or the length was wrong.
		if (parcel.dataPosition() != end) {
			throw new BadParcelableException("Reading stopped at " + parcel.dataPosition() + ", the object ends at " + end);
		}
	}
}
