package shared

/** A nested value carried as whatever Parcelable it is; see [app.model.ParcelableRef]. */
typealias ParcelableRef = android.os.Parcelable
