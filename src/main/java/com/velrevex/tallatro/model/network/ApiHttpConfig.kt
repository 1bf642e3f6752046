package com.velrevex.tallatro.model.network

import android.net.Uri
import android.util.Log

import app.auth2.classNameOf

/**
 * Defines a specific field setup for hitting a server
 *
 * The url is built as scheme://host[:port][/rootPath][/path][/]query
 */
data class ApiHttpConfig(
    /**
     * The scheme type
     */
    val scheme: String = "https",
    /**
     * The host
     */
    var host: String,
    val rootApi: String = "",
    val rootApiType: TallatroRootApi = TallatroRootApi.NotApplicable,
    /**
     * This will be the name of the endpoint, placed right after the host
     */
    var rootPath: String = "",

    /**
     * This will be the name of the path component
     */
    var path: String? = null,
    /**
     * Optional format string for the path
     */
    var pathFormat: String? = null,

    /**
     * Query string appended as is to the url, including its leading ?
     */
    var query: String = "",
    /**
     * You can define a Java format for query such as
     *
     * "?displayName=%1\$s"
     */
    val queryFormat: String? = null,

    val port: Int? = null,

    val httpConfig: HttpConfig = HttpConfig(),
){

    /**
     * @throws IllegalArgumentException when rootPath ends with / or path starts or ends with /
     */
    init{
        // toUrl inserts the "/" before rootPath and path itself, so a trailing slash here would
        // double it. The checks use the trimmed value.
        if( rootPath.trim().endsWith("/")){
            throw IllegalArgumentException("rootPath val should not end with / currently set as $rootPath")
        }
        // A null path skips these checks, and an empty path passes them.
        path?.let {
            if( it.trim().startsWith("/")){
                throw IllegalArgumentException("path var should NOT lead with / currently set as $it")
            }
            if( it.trim().endsWith("/")){
                throw IllegalArgumentException("path var should NOT end with / currently set as $it")
            }
        }
    }

    /**
     * Builds the url, or an empty string when there is no host
     *
     * @param includePath If true will append the path component
     * @param trailingSlash If true will end the url with a /
     */
    private fun toUrl(
        includePath: Boolean = false,
        trailingSlash: Boolean = true
    ): String {
        // With no host, rootUrl, url and urlNoTrailingSlash are all "".
        if (host.isEmpty()) return ""
        val portStr = if (port == null) "" else ":$port"
        var out = if(rootPath.isEmpty()) {
            "${scheme}://${host}${portStr}"
        } else{
            "$scheme://$host$portStr/$rootPath"
        }
        return if (path == null) {
            (if (trailingSlash) "$out/" else out) + query
        } else {
            if (includePath) {
                out += "/$path"
                (if (trailingSlash) "$out/" else out) + query
            } else {
                (if (trailingSlash) "$out/" else out) + query
            }
        }
    }

    /**
     * This is just the root url
     */
    val rootUrl: String
        get() = toUrl()

    /**
     * Includes path. rootUrl leaves path out but still adds query.
     */
    val url: String
        get() = toUrl(true)

    val urlNoTrailingSlash: String
        get() = toUrl(true, false)

    companion object {

        /**
         * Builds a config from a uri: the first path segment becomes the rootPath and the rest the path.
         *
         * Returns null when the uri has no scheme or host or can't be parsed
         */
        fun toApiHttpConfig(uri: Uri): ApiHttpConfig? {
            try {
                var rootPath = ""
                uri.scheme?.let { scheme ->
                    var port: Int? = uri.port
                    // Uri reports -1 when no port is given; null keeps ":port" out of the url.
                    if (port == -1) port = null
                    uri.host?.let { host ->
                        val pathArr = mutableListOf<String>()
                        uri.pathSegments.forEachIndexed { index, value ->
                            if (index == 0) rootPath = value
                            if (index > 0) pathArr.add(value)
                        }
                        val query = uri.encodedQuery?.let { "?$it" } ?: ""
                        val path = if (pathArr.isEmpty()) null else pathArr.joinToString(prefix = "", separator = "/", postfix = "")
                        return ApiHttpConfig(scheme = scheme,
                            host = host,
                            rootPath = rootPath,
                            path = path,
                            query = query,
                            port = port)
                    }
                }
            } catch (npe: Exception) {
                // Any exception, including one thrown by the init checks, is logged and null is
                // returned.
                Log.e(this.classNameOf(), "Unable to parse uri -> $uri", npe)
            }
            // Also reached when the uri has no scheme or host.
            return null
        }
    }
}
