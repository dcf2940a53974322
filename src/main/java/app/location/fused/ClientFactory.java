package app.location.fused;

import android.content.Context;
import android.os.Looper;

import api.ApiSpec;
import common.ClientConfig;
import support.ConnectedListener;
import support.ConnectionFailedListener;

/**
 * Builds a LocationClient bound to the given looper and connection listeners.
 */
final class ClientFactory extends ApiSpec.ClientBuilder {
	@Override
	public final ApiSpec.Client buildClient(
		Context context, Looper looper, ClientConfig clientSettings,
		Object options, ConnectedListener connectedListener, ConnectionFailedListener listener
	) {
		return new LocationClient(context, looper, clientSettings, connectedListener, listener);
	}
}
