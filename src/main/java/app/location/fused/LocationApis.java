/*
 * Defines the location API spec and the single key that ApiClient stores its client under.
 */
package app.location.fused;

import api.ApiSpec;

public final class LocationApis {
	public static final ApiSpec.ClientKey CLIENT_KEY = new ApiSpec.ClientKey();
	public static final ApiSpec API = new ApiSpec("LocationServices.API", new ClientFactory(), CLIENT_KEY);

	private LocationApis() {
	}
}
