/*
 * Turns language data into a BaseLanguageEntity by keeping its result and running its data list
 * through the converter's listMapper, with the id fixed at construction saying whether the input
 * is a whole BaseLanguageData or only its list.
 */
package app.language.mapper2

import com.ixmero.data.component.language.entity.BaseLanguageData
import com.ixmero.domain.component.language.entity.BaseLanguageEntity

class LanguageEntityMapper(
    private val mappers: LanguageMappers,
    private val id: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // Only id 0 expects a BaseLanguageData; every other id expects a List and throws on any
        // other input.
        when (id) {
            0 -> {
                with(p1 as BaseLanguageData) {
                    return BaseLanguageEntity(result, mappers.converter.listMapper.invoke(data))
                }
            }
            else -> {
                // A bare list is wrapped with the default result before it is mapped
                @Suppress("UNCHECKED_CAST")
                with(BaseLanguageData(data = p1 as List<Nothing>)) {
                    return BaseLanguageEntity(result, mappers.converter.listMapper.invoke(data))
                }
            }
        }
    }

}
