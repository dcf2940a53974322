/*
 * Precondition helpers: a null reference throws NullPointerException and a false condition throws
 * IllegalArgumentException, each carrying the given message.
 */
package common;

public final class Checks {
	private Checks() {
	}

	public static void checkNotNull(Object reference, String message) {
		if (reference == null) {
			throw new NullPointerException(message);
		}
	}

	public static void checkArgument(boolean expression, String message) {
		if (!expression) {
			throw new IllegalArgumentException(message);
		}
	}
}
