// Stands in for the marker interface the payment SDK's merged helper class implements (common.SharedHelper).
package common

interface SharedHelper
