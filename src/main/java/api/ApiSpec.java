/*
 * Describes one API for ApiClient: its name, the builder that ApiClient calls once to make the
 * client and hands its callbacks, and the key object under which that client is stored and later
 * found by operations.
 */
package api;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;
import support.ConnectedListener;
import support.ConnectionFailedListener;

/**
 * Names an API, the builder of its client and the key its client is found under.
 */
public final class ApiSpec {
	final String name;
	final ClientBuilder builder;
	final ClientKey key;

	public ApiSpec(String name, ClientBuilder builder, ClientKey key) {
		this.name = name;
		this.builder = builder;
		this.key = key;
	}

	public abstract static class ClientBuilder {
		public abstract Client buildClient(
			Context context, Looper looper, ClientConfig clientSettings,
			Object options, ConnectedListener connectedListener, ConnectionFailedListener listener
		);
	}

	/**
	 * Has no equals of its own, so keys compare by identity; a single shared instance such as
	 * LocationApis.CLIENT_KEY finds the client.
	 */
	public static final class ClientKey {
	}

	public interface BaseClient {
	}

	public interface Client extends BaseClient {
		void connect();
	}
}
