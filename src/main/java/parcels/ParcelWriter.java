/*
 * Writes objects and fields whose lengths are known only afterwards. It reserves an int, writes
 * the content, then goes back and fills the int in. beginObject and the field starts return the
 * position just after their placeholder, and the matching end call needs that position once all
 * content is written. Field calls nest inside an object's begin and end.
 */
package parcels;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An object is its byte length followed by its fields. A field is a header, the field id in the
 * low 16 bits and the payload's byte length in the high 16 bits, followed by the payload.
 */
public final class ParcelWriter {
	private ParcelWriter() {
	}

	public static int beginObject(Parcel parcel) {
		// Placeholder for the object's length, which endObject overwrites.
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	public static void endObject(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		// Steps back over the four-byte placeholder; with start 4 and end 20 it stores 16, then
		// returns to position 20 for further writes.
		parcel.setDataPosition(start - Integer.BYTES);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	private static int beginField(Parcel parcel, int id) {
		// Only the id is written for now, and endField replaces it with the full header.
		parcel.writeInt(id);
		return parcel.dataPosition();
	}

	private static void endField(Parcel parcel, int id, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - Integer.BYTES);
		// With id 2 and a four-byte int payload the header is 4 << 16 | 2, which is 262146;
		// payloads must stay under 65536 bytes for the size to read back.
		parcel.writeInt((end - start) << 16 | id);
		parcel.setDataPosition(end);
	}

	public static void writeInt(Parcel parcel, int id, int value) {
		int start = beginField(parcel, id);
		parcel.writeInt(value);
		endField(parcel, id, start);
	}

	/**
	 * A null value is left out, or written as an empty field when writeNull is set.
	 */
	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
		// With writeNull set, a null value gives a header with size 0 and no payload, which
		// ParcelReader.readParcelable turns back into null.
		if (value != null || writeNull) {
			int start = beginField(parcel, id);
			if (value != null) {
				value.writeToParcel(parcel, flags);
			}
			endField(parcel, id, start);
		}
	}

	public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
		// A null binder is left out unless writeNull is set.
		if (value != null || writeNull) {
			int start = beginField(parcel, id);
			parcel.writeStrongBinder(value);
			endField(parcel, id, start);
		}
	}
}
