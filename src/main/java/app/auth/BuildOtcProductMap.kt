/*
 * Groups OTC-to-lens code pairs into a map from each otcProductCode to the list of its lens codes.
 * It then serializes that map as an OtcTallatroProductMap to JSON and writes it to preferences
 * under one key.
 */
package app.auth

import com.velrevex.tallatro.model.network.model.OtcAndLensProductCode
import com.velrevex.tallatro.model.v2.store.OtcTallatroProductMap
import java.util.ArrayList
import java.util.HashMap

class BuildOtcProductMap(val codes: List<OtcAndLensProductCode>,
                         val productMapper: OrderStore) {

    suspend operator fun invoke() {
        val otprodMap = HashMap<String, ArrayList<String>>()
        codes.forEach { otcAndCode ->
            val key = otcAndCode.otcProductCode
            // The first pair seen for a key creates and stores a new list, so every later pair
            // with that key adds to the same list.
            var lensCodeList = otprodMap[key]
            if (lensCodeList == null) {
                lensCodeList = arrayListOf()
                otprodMap[key] = lensCodeList
            }
            // Lens codes keep input order. Duplicates are kept as given.
            lensCodeList.add(otcAndCode.lensProductCode)
        }
        // This runs even when codes is empty, which stores an empty map.
        productMapper.preferences.putValue(AppPreferences.otcTallatroProductMapKey,
                productMapper.jsonSerializer.toJson(OtcTallatroProductMap(otprodMap)))
    }
}
