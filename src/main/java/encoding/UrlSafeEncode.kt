package encoding

/** The URL path-segment encoder of the face scan screens, [app.facescan.urlSafeEncode], under the name the store imports. */
fun urlSafeEncode(s: String): String = app.facescan.urlSafeEncode(s)
