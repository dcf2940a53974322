/*
 * Robolectric tests of the parcel and binder layer. Parcelables are written and read back through
 * their CREATORs, and parcels built by hand with ParcelWriter probe field defaults, skipping of
 * unknown fields and the end check. Stub and proxy pairs are driven by transaction code and
 * interface token. The CompleteListener mapping and the replacement of holders are checked by
 * appending to the shared calls list and comparing it in order. Tests that post to the main looper
 * must idle it before they assert.
 */
package app.location.fused;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.BadParcelableException;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import api.ApiStatusException;
import parcels.ParcelWriter;
import support.ListenerRef;
import support.ListenerRefs;
import support.ResultSink;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public final class BinderLayerTest {
	/**
	 * Each test appends what it observes here. JUnit makes a new instance for each test, so the
	 * list starts empty every time.
	 */
	private final List<Object> calls = new ArrayList<>();

	private static Object read(Parcel parcel, Parcelable.Creator<?> creator) {
		// Writing leaves the position at the end, so it is moved back to the start before the
		// creator reads.
		parcel.setDataPosition(0);
		return creator.createFromParcel(parcel);
	}

	/**
	 * The ints come in pairs of field number and value: object(1, 4) writes field 1 with the value
	 * 4, and object() writes an empty object.
	 */
	private static Parcel object(int... intFields) {
		var parcel = Parcel.obtain();
		int start = ParcelWriter.beginObject(parcel);
		for (var i = 0; i < intFields.length; i += 2) {
			ParcelWriter.writeInt(parcel, intFields[i], intFields[i + 1]);
		}
		ParcelWriter.endObject(parcel, start);
		return parcel;
	}

	/**
	 * Records each callback into calls as a string, so the order of dispatch can be compared.
	 */
	private final class RecordingCallback extends FusedCallbackStub {
		@Override
		public final void onStatus(LocationStatusResult locationStatus) {
			calls.add(locationStatus.getStatus().toString());
		}

		@Override
		public final void onFlushComplete() {
			calls.add("flush");
		}
	}

	@Test
	public final void parcelablesRoundTripThroughTheirCreators() {
		var parcel = Parcel.obtain();
		// Status code 7 should survive the round trip and show in toString.
		new LocationStatusResult(new Status(7)).writeToParcel(parcel, 0);
		assertEquals("Status{code=7}", ((LocationStatusResult) read(parcel, LocationStatusResult.CREATOR)).getStatus().toString());

		// The listener and the callback are binders. assertSame below shows the creator hands back
		// the very objects that were written, not copies.
		var listener = new ListenerHolderCallback(ListenerRefs.create(this, Looper.getMainLooper(), "tag"));
		var callback = new RecordingCallback();
		parcel = Parcel.obtain();
		new LocationRequestUpdate(3, new InternalLocationRequest(new LocationRequest(500)), listener, callback)
			.writeToParcel(parcel, 0);
		var update = (LocationRequestUpdate) read(parcel, LocationRequestUpdate.CREATOR);
		assertEquals(3, update.version);
		// The nested LocationRequest keeps its 500 interval through two levels of parceling.
		assertEquals(500, update.request.request.getInterval());
		assertSame(listener, update.locationCallback);
		assertSame(callback, update.callback);
	}

	@Test
	public final void creatorsDefaultMissingFieldsSkipUnknownOnesAndCheckTheEnd() {
		// An empty object leaves every field at its default, which is a null status here and a
		// version of 1.
		assertNull(((LocationStatusResult) read(object(), LocationStatusResult.CREATOR)).getStatus());
		assertEquals(1, ((LocationRequestUpdate) read(object(), LocationRequestUpdate.CREATOR)).version);
		// The unknown field's payload reads as a header of field 1, unless the field is skipped.
		assertEquals(4, ((LocationRequestUpdate) read(object(9, 4 << 16 | 1, 1, 4), LocationRequestUpdate.CREATOR)).version);

		// The object claims one int less than its field takes.
		var parcel = object(1, 4);
		// Move back to the object's first int so it can be overwritten.
		parcel.setDataPosition(0);
		parcel.writeInt(parcel.dataSize() - 8);
		// The creator has to notice that its field runs past the claimed end and throw, rather
		// than read on.
		assertThrows(BadParcelableException.class, () -> read(parcel, LocationRequestUpdate.CREATOR));
	}

	@Test
	public final void fusedCallbackStubDispatchesByCode() throws Exception {
		var callback = new RecordingCallback();
		// Going through the proxy exercises the writing side and the stub's dispatch by code
		// together, in call order.
		var proxy = new FusedCallbackProxy(callback);
		proxy.onStatus(new LocationStatusResult(Status.CANCELED));
		proxy.onFlushComplete();
		assertEquals(List.of("Status{code=16}", "flush"), calls);

		var data = Parcel.obtain();
		// The right descriptor with code 3, which the stub does not handle, so transact returns
		// false.
		data.writeInterfaceToken("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
		assertFalse(callback.transact(3, data, null, 0));

		var foreign = Parcel.obtain();
		foreign.writeInterfaceToken("another.Descriptor");
		// Binder hands the refusal back in the reply, as it does across processes.
		var reply = Parcel.obtain();
		callback.transact(1, foreign, reply, 0);
		assertThrows(SecurityException.class, reply::readException);
		// Neither refused call reached the callback, so only the two calls made through the proxy
		// are recorded.
		assertEquals(2, calls.size());
	}

	@Test
	public final void completeListenerMapsEachOutcome() {
		ResultSink sink = new ResultSink() {
			@Override
			public void setResult(Object result) {
				calls.add(result);
			}

			@Override
			public void setFailedResult(Status status) {
				calls.add(status);
			}
		};
		// A distinct code, so the test can see that this exact status passes through unchanged.
		var own = new Status(13);
		// Four outcomes in order: success, cancellation, an API failure carrying its status, and
		// any other exception.
		var outcomes = new Exception[] {
			null, new CancellationException(), new ApiStatusException(own), new IllegalStateException()
		};
		for (var outcome : outcomes) {
			var task = new TaskSource();
			if (outcome == null) {
				task.setResult("done");
			} else {
				task.setException(outcome);
			}
			// The task is already complete, so the listener fires at once and calls keeps the
			// order of the loop.
			task.getTask().addOnCompleteListener(new CompleteListener(sink));
		}
		// Success maps to Status.SUCCESS and not to the result "done", cancellation to CANCELED,
		// an ApiStatusException to its own status, and anything else to INTERNAL_ERROR.
		assertEquals(List.of(Status.SUCCESS, Status.CANCELED, own, Status.INTERNAL_ERROR), calls);
	}

	@Test
	public final void replacingAHolderClearsTheOldOne() {
		var first = ListenerRefs.create("first", Looper.getMainLooper(), "tag");
		var second = ListenerRefs.create("second", Looper.getMainLooper(), "tag");
		var third = ListenerRefs.create("third", Looper.getMainLooper(), "tag");
		var holder = new ListenerHolder(first);
		// Setting the same ref a second time must not clear it. Only a ref that is replaced gets
		// cleared.
		holder.setHolder(second);
		holder.setHolder(second);
		var callback = new ListenerHolderCallback(second);
		callback.setHolder(third);
		callback.setHolder(third);
		// A ref that was cleared answers onNotifyFailed instead of handing over its listener.
		for (var ref : List.of(first, second, third)) {
			ref.dispatch(new ListenerRef.Notifier() {
				@Override
				public void notifyListener(Object listener) {
					calls.add(listener);
				}

				@Override
				public void onNotifyFailed() {
					calls.add("cleared");
				}
			});
		}
		// dispatch posts to the main looper, so nothing is recorded until the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		// first is cleared by the ListenerHolder, and second is cleared when
		// ListenerHolderCallback switches to third. Only third still delivers.
		assertEquals(List.of("cleared", "cleared", "third"), calls);
	}
}
