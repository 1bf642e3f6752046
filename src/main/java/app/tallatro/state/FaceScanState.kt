/*
 * Immutable state with two URLs, an optional product SKU and vendor id, and a loading flag.
 */
package app.tallatro.state

data class FaceScanState(
   val url: String,
   val vtoUrl: String,
   val productSku: String?,
   val vendorId: String?,
   val isLoading: Boolean,
)
