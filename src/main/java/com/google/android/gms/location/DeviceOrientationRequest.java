/*
 * A Parcelable type that declares nothing of its own.
 */
package com.google.android.gms.location;

public interface DeviceOrientationRequest extends android.os.Parcelable {
}
