// Stands in for the payment SDK's analytics events (minified as app.analytics.AnalyticsEvents).
package app.analytics

interface AnalyticsEvents
