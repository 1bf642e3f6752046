/*
 * Makes the error mapper errors.DefaultErrorMapper available here as DefaultHttpStatusPolicy.
 */
package app.network

typealias DefaultHttpStatusPolicy = errors.DefaultErrorMapper
