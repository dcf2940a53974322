package com.google.android.gms.location;

public interface E_2 extends android.os.Parcelable {
}
