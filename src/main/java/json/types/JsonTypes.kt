package json.types

import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Moshi types for the app's JSON adapters (hands on to com.squareup.moshi.Types). */
object JsonTypes {
    /** The type List<[elementType]>, e.g. for moshi.adapter(listTypeOf(IxriTraCount::class.java)). */
    @JvmStatic
    fun listTypeOf(elementType: Type): Type = Types.newParameterizedType(List::class.java, elementType)
}
