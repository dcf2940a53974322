/*
 * Wraps a listener with a Handler on a chosen looper, so that notifications run on that looper's
 * thread. dispatch posts a task that reads the listener only when the task runs. A clear() made
 * after dispatch but before the task runs therefore turns that delivery into onNotifyFailed
 * instead of a call on the listener.
 */
package support;

import android.os.Handler;
import android.os.Looper;

/**
 * A listener reached through its looper. Once cleared, notifiers are told the delivery failed.
 */
public final class ListenerRef {
	private final Handler handler;
	private final Key key;
	/**
	 * Volatile because clear may run on one thread while a posted task reads this field on the
	 * looper thread.
	 */
	private volatile Object listener;

	ListenerRef(Object listener, Looper looper, String tag) {
		this.handler = new Handler(looper);
		this.key = new Key(listener, tag);
		this.listener = listener;
	}

	public final void dispatch(Notifier notifier) {
		handler.post(() -> {
			// Read once into a local, so that the null check and the call both see the same value
			// even if clear runs in between.
			var listener = this.listener;
			if (listener == null) {
				notifier.onNotifyFailed();
			} else {
				notifier.notifyListener(listener);
			}
		});
	}

	public final void clear() {
		listener = null;
	}

	public final Key getKey() {
		return key;
	}

	/**
	 * Keys are equal for the same listener and tag.
	 */
	public record Key(Object listener, String tag) {
	}

	public interface Notifier {
		void notifyListener(Object listener);

		void onNotifyFailed();
	}
}
