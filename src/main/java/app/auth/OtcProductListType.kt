/*
 * Captures ArrayList<OtcProduct> as a runtime type for Gson despite generic erasure.
 */
package app.auth

import com.velrevex.tallatro.model.network.model.OtcProduct
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class OtcProductListType : TypeToken<ArrayList<OtcProduct>>()
