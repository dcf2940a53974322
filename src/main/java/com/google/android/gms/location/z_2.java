/*
 * A Parcelable type declaring no members.
 */
package com.google.android.gms.location;

public interface z_2 extends android.os.Parcelable {
}
