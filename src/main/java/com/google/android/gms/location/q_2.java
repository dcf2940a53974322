package com.google.android.gms.location;

public abstract class q_2 {
	public abstract void onLocationResult(LocationResult result);
}
