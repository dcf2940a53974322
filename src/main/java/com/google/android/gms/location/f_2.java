/*
 * A Parcelable type that declares no members.
 */
package com.google.android.gms.location;

public interface f_2 extends android.os.Parcelable {
}
