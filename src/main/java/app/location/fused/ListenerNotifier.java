package app.location.fused;

import support.ListenerRef;

/**
 * Carries one value to each listener the holder dispatches to. A failed delivery does nothing.
 */
final class ListenerNotifier implements ListenerRef.Notifier {
	final com.google.android.gms.location.h_2 listener;

	ListenerNotifier(ListenerHolderCallback callback, com.google.android.gms.location.h_2 listener) {
		this.listener = listener;
	}

	@Override
	public final void notifyListener(Object listener) {
		((com.google.android.gms.location.i_2) listener).a(this.listener);
	}

	@Override
	public final void onNotifyFailed() {
	}
}
