/*
 * Public factory for ListenerRef, whose constructor is package-private. createKey builds a key
 * equal to a ref's getKey for the same listener and tag.
 */
package support;

import android.os.Looper;

public final class ListenerRefs {
	private ListenerRefs() {
	}

	public static ListenerRef create(Object listener, Looper looper, String tag) {
		return new ListenerRef(listener, looper, tag);
	}

	public static ListenerRef.Key createKey(Object listener, String tag) {
		return new ListenerRef.Key(listener, tag);
	}
}
