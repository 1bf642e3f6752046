/*
 * Wraps an Android Bundle and writes string values under fixed BundleKey keys. Each put skips a
 * null value, which leaves any earlier value for that key in place. putProductCategory writes only
 * when the category's serverKey is non-null.
 */
package app.auth2

import android.os.Bundle

import com.velrevex.tallatro.model.v2.Category

data class TallatroBundle(val bundle: Bundle = Bundle()) {

    fun putEcpId(value: String?) {
        val key = BundleKey.ECP_ID.key
        value?.let { bundle.putString(key, it) }
    }

    fun putProductCategory(value: Category) {
        val key = BundleKey.PRODUCT_CATEGORY.key
        value.serverKey?.let { bundle.putString(key, it) }
    }

    fun putSkuParent(value: String?) {
        val key = BundleKey.SKU_PARENT.key
        value?.let { bundle.putString(key, it) }
    }

    fun putUserIdToken(value: String?) {
        val key = BundleKey.USER_ID_TOKEN.key
        value?.let { bundle.putString(key, it) }
    }

    fun putVendorId(value: String?) {
        val key = BundleKey.VENDOR_ID.key
        value?.let { bundle.putString(key, it) }
    }
}
