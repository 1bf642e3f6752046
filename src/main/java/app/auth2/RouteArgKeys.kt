package app.auth2

/**
 * Keys of the values that navigation hands from one screen or activity to the next in a Bundle.
 */
enum class RouteArgKeys(@JvmField val key: String) {
    DEST_KEY("dest_key"),
    DEEP_LINK_URI("deep_link_uri"),
    WEB_URL("web_url"),
    ECP_ID("ecp_id"),
    USER_ID_TOKEN("user_id_token"),
    ORDER_ID("order_id"),
    CART_ACTION("cart_action"),
    EDIT_MODE("edit_mode"),
    PRODUCT_CATEGORY("product_category"),
    VENDOR_ID("vendor_id"),
    VENDOR_ID_NEW("vendor_id_new"),
    SKU("sku"),
    SKU_NEW("sku_new"),
    SKU_PARENT("sku_parent"),
    PRODUCT_NAME("product_name"),
    PRODUCT_ID("product_id"),
}

/** The same keys under the name that TallatroBundle writes them with. */
typealias BundleKey = RouteArgKeys
