package com.google.android.gms.location;

public interface d_2 extends android.os.Parcelable {
}
