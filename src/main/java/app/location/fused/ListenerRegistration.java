/*
 * Gives LocationClient the listener holder whose key it files callbacks under.
 */
package app.location.fused;

import support.ListenerRef;

interface ListenerRegistration {
	ListenerRef getHolder();

	void release();

	void setHolder(ListenerRef holder);
}
