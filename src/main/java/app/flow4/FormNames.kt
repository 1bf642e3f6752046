package app.flow4

import com.velrevex.tallatro.model.api.AppApi

/** A form field's state under the name the address form calls it by. */
typealias FormFieldState = FieldState

/** The app's short version, read as a property. */
val AppApi.versionShort: String get() = getVersionShort()
