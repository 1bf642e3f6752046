package app.image

import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.model.network.TallatroRootApi

class ApiConfigResolver(
    val httpClient: HttpClientManager,
    tallatroRootApi: TallatroRootApi = TallatroRootApi.Core
) {
    /**
     * Falls back to the Core config when tallatroRootApi has no entry; throws if Core has none
     * either.
     */
    val config: ApiHttpConfig =
        httpClient.configsByApi[tallatroRootApi] ?: httpClient.configsByApi[TallatroRootApi.Core]!!
}
