package com.google.android.gms.location;

public interface r0_2 {
	void e();
}
