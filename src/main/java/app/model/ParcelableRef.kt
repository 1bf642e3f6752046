package app.model

/** A nested value carried as whatever Parcelable it is (billing details of an edited card). */
typealias ParcelableRef = android.os.Parcelable
