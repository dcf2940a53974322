/*
 * Binder interface for a cancel handle. asInterface returns null for a null binder and the local
 * handle for a binder registered here under DESCRIPTOR. Any other binder is wrapped in a lambda.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;

public interface CancelHandle extends IInterface {
	String DESCRIPTOR = "common.CancelHandle";

	final class Stub {
		private Stub() {
		}

		/**
		 * Gives the local handle for a binder from this process, and wraps any other binder.
		 */
		public static CancelHandle asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			var local = binder.queryLocalInterface(DESCRIPTOR);
			// The lambda implements IInterface's only method, asBinder, by returning the remote
			// binder.
			return local instanceof CancelHandle ? (CancelHandle) local : () -> binder;
		}
	}
}
