// Stand-in for Play services' DynamiteModule: the error raised when a module can't be loaded.
package com.google.android.gms.dynamite

class `DynamiteModule$LoadingException`(message: String, cause: Throwable? = null) : Exception(message, cause)
