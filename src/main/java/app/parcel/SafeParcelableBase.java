/*
 * Base for SafeParcelable types that pins describeContents to 0; subclasses cannot override it.
 */
package app.parcel;

public abstract class SafeParcelableBase implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
