/*
 * A Parcelable type that declares no members of its own.
 */
package com.google.android.gms.location;

public interface U_2 extends android.os.Parcelable {
}
