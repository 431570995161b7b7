package serialization

/**
 * The JSON key of a response field: Gson's SerializedName under the name SpotDataResponse uses.
 */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
