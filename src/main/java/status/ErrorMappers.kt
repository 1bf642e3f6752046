/*
 * Both aliases name errors.DefaultErrorMapper, so they are one type.
 */
package status

typealias CoreStatusMapper = errors.DefaultErrorMapper
typealias ErrorStatusLogic = errors.DefaultErrorMapper
