/*
 * A Parcelable type with no members of its own.
 */
package com.google.android.gms.location;

public interface t_2 extends android.os.Parcelable {
}
