package app.location.fused;

import support.ListenerRef;
import tasks.TaskSource;

interface Executor {
	/**
	 * Runs an action for one listener key against the client and completes the given task.
	 */
	void execute(LocationClient service, ListenerRef.Key key, boolean removeClient, TaskSource task);
}
