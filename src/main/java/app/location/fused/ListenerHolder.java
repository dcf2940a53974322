package app.location.fused;

import support.ListenerRef;

final class ListenerHolder implements ListenerRegistration {
	private ListenerRef holder;

	ListenerHolder(ListenerRef holder) {
		this.holder = holder;
	}

	@Override
	public final synchronized ListenerRef getHolder() {
		return holder;
	}

	@Override
	public final void release() {
	}

	@Override
	public final synchronized void setHolder(ListenerRef holder) {
		// Swapping in a different reference clears the old one first. Passing the current
		// reference again changes nothing.
		if (this.holder != holder) {
			this.holder.clear();
			this.holder = holder;
		}
	}
}
