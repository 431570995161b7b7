package reflection

import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Moshi types by the name SharedIxriTraViewModel uses (hands on to com.squareup.moshi.Types). */
object TypeUtils {
    /** The type List<[elementType]>. */
    fun listType(elementType: Type): Type = Types.newParameterizedType(List::class.java, elementType)
}
