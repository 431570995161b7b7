package serialization

/**
 * The JSON key of a response field: Gson's SerializedName under the name WifiResponse uses.
 */
typealias ParameterResolver = com.google.gson.annotations.SerializedName
