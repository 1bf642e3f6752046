// Stands in for a services-library manager (minified as app.standard.StandardManager); a plain stand-in bound to the app's context.
package app.standard

import android.content.Context

class StandardManager(val context: Context)
