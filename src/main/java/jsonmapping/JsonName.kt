package jsonmapping

import com.google.gson.annotations.SerializedName

/** The wire name of a field: Gson's [SerializedName], which the other model classes use directly. */
typealias JsonName = SerializedName
