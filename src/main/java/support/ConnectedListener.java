/*
 * A single callback method with no arguments, so an implementation can be a lambda.
 */
package support;

public interface ConnectedListener {
	void onConnected();
}
