/*
 * Abstract Parcelable type with no members; SheetContentLambda casts its collected state value to
 * it.
 */
package app.sheet.ui;

import android.os.Parcelable;

public abstract class SheetResultParcel implements Parcelable {
}
