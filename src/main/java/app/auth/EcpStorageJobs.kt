package app.auth

import com.google.gson.Gson
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.api.ApiReply

/** Keeps the merged product packs, so the next read of the cache finds them. */
internal suspend fun EcpApiImpl.SaveCachedStatus(packs: MutableMap<String, EcpProductPack>) {
    storage.putValue(AppPreferences.ecpProductPacksKey, Gson().toJson(packs))
}

/** Drops the stored logo URL of the last provider; fetchEcpSuspend stores the new one when it has one. */
internal suspend fun EcpApiImpl.removeEntryJob2(ecpId: String) {
    storage.removeValue(AppPreferences.ecpLogoUrlKey)
}

/** The provider's patient settings (vision test switch, communications), from the Core2 root. */
fun EcpApiImpl.fetchApiReplySuspend(ecpId: String): ApiReply<*> = cloudClient.requestEcpOnCore2(ecpId)
