/*
 * Exposes the errors package's mappers here; DefaultErrorMapper and StatusPolicy name one type.
 */
package app.policy

typealias DefaultErrorMapper = errors.DefaultErrorMapper
typealias StatusPolicy = errors.DefaultErrorMapper
typealias ImageStatusPolicy = errors.ImageStatusPolicy
