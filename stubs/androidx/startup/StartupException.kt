// Stands in for androidx.startup.StartupException.
package androidx.startup

class StartupException(cause: Throwable) : RuntimeException(cause)
