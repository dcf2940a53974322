package app.location.fused;

import android.os.IInterface;

/**
 * FusedCallbackStub sends transaction 1 to onStatus and transaction 2 to onFlushComplete.
 */
public interface FusedLocationProviderCallback extends IInterface {
	void onStatus(LocationStatusResult locationStatus);

	void onFlushComplete();
}
