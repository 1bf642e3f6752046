/*
 * Makes dispatch.ApiDispatcher reachable in this package under the same name.
 */
package app.api

typealias ApiDispatcher = dispatch.ApiDispatcher
