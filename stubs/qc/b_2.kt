// Stands in for the payment SDK's address element under minified names (qc): the element (b_2), its address type (b_2.AddressType,
// condensed shipping h_2, expanded shipping i_2) and a field's visibility (e_2).
package qc

import app.ui.form.V0_2

enum class e_2 { HIDDEN, OPTIONAL, REQUIRED }

/**
 * The address element: its type (c), country field (d, left out when [f]), whether places autocomplete is available (e), the
 * name field (i), the autocomplete field (j), and the fields that close the form (h, k).
 */
class b_2(
    @JvmField val c: AddressType,
    @JvmField val d: V0_2?,
    @JvmField val e: l1_2,
    @JvmField val f: Boolean,
    @JvmField val h: V0_2?,
    @JvmField val i: V0_2?,
    @JvmField val j: V0_2?,
    @JvmField val k: V0_2?,
) {
    /** An address type: the visibility of the name (f), of the field h (e) and of the field k (g). */
    open class AddressType(private val name: e_2, private val fieldH: e_2, private val fieldK: e_2) {
        fun e(): e_2 = fieldH
        fun f(): e_2 = name
        fun g(): e_2 = fieldK
    }
}

/** Condensed shipping: autocomplete with the Google Places key ([googleApiKey]) for the [autocompleteCountries]. */
class h_2(
    @JvmField val googleApiKey: String?,
    @JvmField val autocompleteCountries: Set<String>,
    name: e_2,
    fieldH: e_2,
    fieldK: e_2,
) : b_2.AddressType(name, fieldH, fieldK)

/** Expanded shipping. */
class i_2(name: e_2, fieldH: e_2, fieldK: e_2) : b_2.AddressType(name, fieldH, fieldK)
