/*
 * Base for binder proxies. A subclass gets the call's data from obtainData, writes its arguments,
 * and sends the call with transact or transactVoid. The descriptor goes first as the interface
 * token, so the receiving side can check which interface a call is meant for.
 */
package app.location.fused;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends calls over a binder. Each call's data starts with the interface descriptor.
 */
public abstract class ServiceProxy implements IInterface {
	private final IBinder binder;
	private final String descriptor;

	protected ServiceProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	protected final Parcel obtainData() {
		var data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/**
	 * Recycles the data and returns the reply, past any exception it reports.
	 */
	protected final Parcel transact(int code, Parcel data) {
		var reply = Parcel.obtain();
		try {
			binder.transact(code, data, reply, 0);
			// Throws any exception the remote side wrote into the reply before the caller reads
			// any result.
			reply.readException();
			return reply;
		} catch (RemoteException e) {
			// RemoteException is checked, so it is rethrown unchecked and callers need no throws
			// clause.
			throw e.rethrowAsRuntimeException();
		} finally {
			// The data parcel is recycled on every path, so callers must not use it after this
			// call; recycling the returned reply is their job.
			data.recycle();
		}
	}

	protected final void transactVoid(int code, Parcel data) {
		// The reply is not needed, so it is recycled at once.
		transact(code, data).recycle();
	}
}
