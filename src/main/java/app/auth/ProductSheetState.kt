package app.auth

import com.velrevex.tallatro.model.network.ApiHttpConfig
import app.image.HttpClientManager

/**
 * FetchOrderWithUserId and FetchOrderWithEcpId are the compiled bodies of CartApiImpl's max-supply and
 * month-supply calls (`scope.async { cartMapper.getMaxSupply(..) }`): the service they hold is the cart
 * API, and its order client, which they read as orderApiClient, is cartMapper.
 */
typealias ProductSheetState = CartApiImpl

val CartApiImpl.orderApiClient get() = cartMapper

/** The retrofit for a config, which the fetch bodies build as buildRetrofit; HttpClientManager names it getRetrofit. */
fun HttpClientManager.buildRetrofit(config: ApiHttpConfig) = getRetrofit(config)

/** The JSON serializer the error bodies are read with, HttpClientManager's cookieStore. */
val HttpClientManager.jsonSerializer get() = cookieStore
