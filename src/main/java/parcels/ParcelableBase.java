/*
 * Gives every subclass a final describeContents of 0, so no subclass can report special contents.
 */
package parcels;

import android.os.Parcelable;

/**
 * Base of the parcelables this library sends. None of them carries a file descriptor.
 */
public abstract class ParcelableBase implements Parcelable {
	@Override
	public final int describeContents() {
		return 0;
	}
}
