/*
 * A Parcelable type that declares no members.
 */
package com.google.android.gms.location;

public interface GeofencingRequest extends android.os.Parcelable {
}
