package com.google.android.gms.location;

import android.os.IInterface;

public interface l0_2 extends IInterface {
	void n0(LocationUpdate value);
}
