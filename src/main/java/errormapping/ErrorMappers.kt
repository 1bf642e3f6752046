/*
 * All three names stand for errors.DefaultErrorMapper, so each treats only 200 to 299 as success.
 */
package errormapping

typealias DefaultErrorMapper = errors.DefaultErrorMapper
typealias CoreStatusMapper = errors.DefaultErrorMapper
typealias DefaultHttpStatusPolicy = errors.DefaultErrorMapper
