// Stands in for a payment SDK error code (minified as app.error.ErrorCode).
package app.error

interface ErrorCode
