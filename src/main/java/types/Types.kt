package types

import com.squareup.moshi.Types
import java.lang.reflect.Type

/** The Moshi type of a List of [element]. */
fun listTypeOf(element: Type): Type = Types.newParameterizedType(List::class.java, element)
