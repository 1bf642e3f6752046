/*
 * Makes errors.DefaultErrorMapper reachable in this package under two names.
 */
package policy

typealias DefaultErrorMapper = errors.DefaultErrorMapper
typealias StatusPolicy = errors.DefaultErrorMapper
