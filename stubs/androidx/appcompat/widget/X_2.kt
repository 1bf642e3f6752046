// Stands in for appcompat's font callback (minified X_2), as the first commit passes it to font loading.
package androidx.appcompat.widget

abstract class X_2
