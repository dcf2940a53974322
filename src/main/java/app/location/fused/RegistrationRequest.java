/*
 * A Parcelable type that adds no members of its own.
 */
package app.location.fused;

public interface RegistrationRequest extends android.os.Parcelable {
}
