// Stands in for the payment SDK's error reporter and the expected-error events it is given.
package app.pay

typealias ErrorReporter = errors.ErrorReporter

enum class GooglePayErrorType {
    LINK_NATIVE_FAILED_TO_PREPARE_INTEGRITY_MANAGER,
}
