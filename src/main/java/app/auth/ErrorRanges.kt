/*
 * Makes errors.DefaultErrorMapper reachable in app.auth under the name ErrorRanges.
 */
package app.auth

typealias ErrorRanges = errors.DefaultErrorMapper
