/*
 * Wraps a WorkManager Data built from a map and serializes it to bytes.
 */
package workdata

import androidx.work.Data

/**
 * The input of a work request (hands on to WorkManager's Data), built from a key-value map.
 */
class GetInsuranceLocalUseCase(values: Map<String, Any?>) {

    /**
     * Data.Builder.putAll throws IllegalArgumentException for a value type Data does not support;
     * the values are copied at construction.
     */
    val data: Data = Data.Builder().putAll(values).build()

    companion object {
        /**
         * Serializes the data as WorkManager stores it; throws IllegalStateException when it is
         * over WorkManager's size limit.
         */
        @JvmStatic
        fun serialize(input: GetInsuranceLocalUseCase): ByteArray = input.data.toByteArray()
    }
}
