/*
 * Captures Map<String, EcpProductPack> as a runtime type for Gson despite generic erasure.
 */
package app.auth

import com.velrevex.tallatro.model.EcpProductPack
import com.google.gson.reflect.TypeToken

internal class EcpProductPackMapType : TypeToken<Map<String, EcpProductPack>>()
