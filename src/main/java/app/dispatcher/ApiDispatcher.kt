/*
 * Gives dispatch.ApiDispatcher a second name inside app.dispatcher.
 */
package app.dispatcher

typealias ApiDispatcher = dispatch.ApiDispatcher
