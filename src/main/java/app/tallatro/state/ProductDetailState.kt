/*
 * Holds an immutable snapshot of one product detail screen's values; changes are made by copying
 * with new values.
 */
package app.tallatro.state

import androidx.annotation.StringRes
import com.velrevex.tallatro.model.v2.Product
import com.velrevex.tallatro.model.v2.Size

/**
 * Data class equality spans all eleven fields, so two states differ if any flag or selection
 * differs.
 */
data class ProductDetailState(
    val title: String?,
    @StringRes val titleStringRes: Int?,
    val product: Product,
    val selectedSize: Size?,
    val selectedMagnificationOption: String?,
    val isLoading: Boolean,
    val isAddToCartLoading: Boolean,
    val isError: Boolean,
    val isEditMode: Boolean,
    val oldSku: String?,
    val isVirtualTryOnEnabled: Boolean,
)
