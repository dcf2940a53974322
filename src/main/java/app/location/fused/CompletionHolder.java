package app.location.fused;

import support.ListenerRef;
import tasks.TaskSource;

final class CompletionHolder implements ListenerRegistration {
	final ListenerRef holder;
	final TaskSource task;

	CompletionHolder(LocationClient service, ListenerRef holder, TaskSource task) {
		this.holder = holder;
		this.task = task;
	}

	@Override
	public final ListenerRef getHolder() {
		return holder;
	}

	@Override
	public final void release() {
		// Releasing the registration settles the task with a null result.
		task.setResult(null);
	}

	@Override
	public final void setHolder(ListenerRef holder) {
		throw new IllegalStateException();
	}
}
