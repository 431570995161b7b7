/*
 * Wraps a byte array and returns its standard, padded Base64 text through okio.
 */
package encoding

import okio.ByteString.Companion.toByteString

/** Bytes to be encoded (okio's ByteString under the name LanguageViewModel uses). */
class ByteData(private val data: ByteArray) {
    fun base64(): String = data.toByteString().base64()
}
