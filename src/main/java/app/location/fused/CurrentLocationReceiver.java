/*
 * A binder interface type that adds no methods to IInterface.
 */
package app.location.fused;

public interface CurrentLocationReceiver extends android.os.IInterface {
}
