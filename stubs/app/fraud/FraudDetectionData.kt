// Stands in for the payment library's FraudDetectionData under the name its callers use: the device ids and when they were made.
package app.fraud

data class FraudDetectionData(val guid: String, val muid: String, val timestamp: Long, val sid: String)
