// Stands in for the payment SDK's analytics request storage (minified as app.analytics.Storage): the context its preferences come from.
package app.analytics

import android.content.Context

class Storage(val context: Context)
