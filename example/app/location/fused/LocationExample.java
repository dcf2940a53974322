/*
 * Runs the fused location client end to end under Robolectric, with LocationManagerServiceStub
 * bound as the location manager service. connect must come first: it registers the stub for
 * binding, connects an ApiClient and drains the main looper so the client counts as connected
 * before any call. run then registers a listener, feeds two GPS fixes through the LocationManager
 * shadow, asks for the current location, removes the listener and feeds a third fix. Each report
 * moves the main looper clock one second ahead before the fix and drains the looper after it.
 */
package app.location.fused;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import api.ApiClient;

/**
 * Runs the three jobs as an app would, against the stand-in service, under Robolectric:
 * mvn -B test -Dtest=LocationExample -Dexample.location=LATITUDE,LONGITUDE
 */
@RunWith(RobolectricTestRunner.class)
public final class LocationExample {
	@Test
	public final void run() {
		// The property holds two decimal degrees separated by a comma; without it the default
		// splits into latitude 52.5200 and longitude 13.4050.
		var coordinates = System.getProperty("example.location", "52.5200,13.4050").split(",");
		var latitude = Double.parseDouble(coordinates[0]);
		var longitude = Double.parseDouble(coordinates[1]);
		var client = connect();
		var api = new FusedLocationClientImpl();
		var received = new ArrayList<Location>();
		// Every location delivered to the listener is kept, so the count after removal can be
		// checked at the end.
		LocationListener listener = value -> {
			received.add(value.getLocation());
			System.out.println("listener received " + value.getLocation());
		};
		// await waits for the operation's result, and printing it shows the Status code.
		System.out.println(
			"request updates: " + api.requestLocationUpdates(client, new LocationRequest(1000), listener, null).await());
		report(latitude, longitude);
		// The second fix is 0.001 degrees north of the first and comes one second later.
		report(latitude + 0.001, longitude);
		System.out.println("current location: " + api.getCurrentLocation(client));
		System.out.println("remove updates: " + api.removeLocationUpdates(client, listener).await());
		// This fix comes after the removal, so it should not reach the listener.
		report(latitude + 0.002, longitude);
		// Subtracts the two fixes sent before removal, so any count above zero means the listener
		// still got updates.
		System.out.println("locations received after removal: " + (received.size() - 2));
	}

	/**
	 * The host's part, the stand-in as the bound service, then the app's: a connected ApiClient.
	 */
	static ApiClient connect() {
		var application = RuntimeEnvironment.getApplication();
		// bindService calls aimed at this component get the stub's binder, so
		// LocationClient.connect finds a service.
		shadowOf(application).setComponentNameAndServiceForBindService(
			new ComponentName(LocationClient.SERVICE_PACKAGE, "LocationManagerService"),
			new LocationManagerServiceStub(application));
		var client = new ApiClient(application, Looper.getMainLooper(), LocationApis.API);
		client.connect();
		// onServiceConnected is posted to the main looper, so idling runs it and ApiClient counts
		// the client as connected.
		shadowOf(Looper.getMainLooper()).idle();
		return client;
	}

	/**
	 * The device, LocationManager's shadow, reports a location a second after the last one.
	 */
	static void report(double latitude, double longitude) {
		// Moving the clock first keeps the fixes one second apart, the same as the 1000 ms
		// interval requested in run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		var location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		// simulateLocation passes the fix to the LocationManager's listeners, and idle then runs
		// any work they posted to the main looper.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
