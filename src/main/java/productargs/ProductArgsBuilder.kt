package productargs

import android.os.Bundle
import app.auth2.RouteArgKeys

/** Builds the arguments (a Bundle) that open the product detail screen on one product. */
class ProductArgsBuilder {
    val args = Bundle()

    fun productName(name: String?) = apply { args.putString(RouteArgKeys.PRODUCT_NAME.key, name) }

    fun productId(id: String?) = apply { args.putString(RouteArgKeys.PRODUCT_ID.key, id) }
}
