package com.google.android.gms.location;

public interface i_2 {
	void a(h_2 value);
}
