/*
 * Tests the fused location client against a client connected through LocationExample. Locations
 * reported through LocationExample must reach a registered listener. Removal must stop delivery
 * and also drop the platform LocationManager registration. getCurrentLocation must give the newest
 * known fix, or null when it has no client or no location.
 */
package app.location.fused;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

@RunWith(RobolectricTestRunner.class)
public final class FusedLocationClientImplTest {
	private final FusedLocationClientImpl api = new FusedLocationClientImpl();
	private final List<Location> received = new ArrayList<>();
	/**
	 * Keeps only the Location from each update.
	 */
	private final LocationListener listener = value -> received.add(value.getLocation());
	private final ApiClient client = LocationExample.connect();

	private static void report(double latitude) {
		LocationExample.report(latitude, 0);
	}

	@Test
	public final void requestUpdatesDeliversEachLocation() {
		// The looper argument is null, so the calling thread's looper is used. Robolectric runs
		// the test on its main thread, which has one.
		assertTrue(api.requestLocationUpdates(client, new LocationRequest(1000), listener, null).await().getStatus().isSuccess());
		report(1);
		report(2);
		// The asserts come straight after report, so delivery has to be finished by the time
		// report returns.
		assertEquals(2, received.size());
		assertEquals(2, received.get(1).getLatitude(), 0);
	}

	@Test
	public final void requestUpdatesWithoutLooperThrows() throws InterruptedException {
		var thrown = new ArrayList<Throwable>();
		// A plain Thread has no Looper, so with a null looper argument there is none to fall back
		// on.
		var thread = new Thread(() -> thrown.add(assertThrows(NullPointerException.class,
			() -> api.requestLocationUpdates(client, new LocationRequest(1000), listener, null))));
		thread.start();
		thread.join();
		assertEquals("invalid null looper", thrown.get(0).getMessage());
	}

	@Test
	public final void removeUpdatesStopsDelivery() {
		api.requestLocationUpdates(client, new LocationRequest(1000), listener, null).await();
		assertTrue(api.removeLocationUpdates(client, listener).await().getStatus().isSuccess());
		report(1);
		assertTrue(received.isEmpty());
		var device = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		// The platform LocationManager must hold no listener, so removal ends the registration and
		// does not just mute delivery.
		assertTrue(shadowOf(device).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public final void currentLocationIsTheNewest() {
		report(1);
		report(2);
		// Of two reports, the later one has to win.
		assertEquals(2, api.getCurrentLocation(client).getLatitude(), 0);
	}

	@Test
	public final void currentLocationIsNullWithoutOne() {
		// A null client is refused with this exact message before any lookup happens.
		var refused = assertThrows(IllegalArgumentException.class, () -> api.getCurrentLocation(null));
		assertEquals("GoogleApiClient parameter is required.", refused.getMessage());
		assertNull(api.getCurrentLocation(client));
		// Built but never connected.
		var unconnected = new ApiClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), LocationApis.API);
		report(1);
		// Even when a location is known, an unconnected client gives null.
		assertNull(api.getCurrentLocation(unconnected));
	}
}
