// Stands in for Gson's @SerializedName under its minified name b_2.
package H8

typealias b_2 = com.google.gson.annotations.SerializedName
