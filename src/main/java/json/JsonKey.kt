package json

/**
 * The JSON key of a response field: Gson's SerializedName under the name the tour responses use
 * (their siblings carry SerializedName itself).
 */
typealias JsonKey = com.google.gson.annotations.SerializedName
