// Stands in for the payment SDK's analytics event types under the name app.events.AppEventType.
package app.events

enum class AppEventType { ActionConfirmed }
