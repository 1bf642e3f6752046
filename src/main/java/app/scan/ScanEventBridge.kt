/*
 * Turns a status string and a JSON text sent from JavaScript into one ScanResult and passes it to
 * the callback. The JSON is parsed first, and then the status picks the result type. A missing key
 * in the "done" or "error" case becomes a ScanException.
 */
package app.scan

import android.util.Log
import android.webkit.JavascriptInterface
import app.cart.TopologyResultHandler
import org.json.JSONException
import org.json.JSONObject

class ScanEventBridge(val callback: TopologyResultHandler) {
    /**
     * The annotation exposes this method to JavaScript once the bridge is added to a WebView.
     * Every call ends in exactly one callback invocation.
     */
    @JavascriptInterface
    fun onScanEvent(status: String, data: String) {
        // Malformed data is reported to the callback as a ScanException, whatever the status.
        val json = try {
            JSONObject(data)
        } catch (e: JSONException) {
            Log.e("ScanEvent", "Failed to parse scan data")
            callback(ScanException(e.toString()))
            return
        }
        val result: ScanResult =
            when (status) {
                "done" -> try {
                    ScanDone(json.getString("handoffJWT"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("ScanEvent", "Failed to parse scan data")
                    ScanException(e.toString())
                }
                "error" -> try {
                    ScanError(
                        patientId = json.getString("patientId"),
                        scanId = json.getString("scanId"),
                        reviewId = json.getString("reviewId"),
                        errorCode = json.getString("errorCode"),
                        errorMessage = json.getString("errorMessage")
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("ScanEvent", "Failed to parse scan data")
                    ScanException(e.toString())
                }
                else -> ScanUnknownStatus(status)
            }
        callback(result)
    }
}
