/*
 * Converts insurance records both ways once the import aliases are resolved: firstMapper
 * (ModelMapper 11) turns InsuranceCache into InsuranceData, and secondMapper (ModelMapper 12)
 * turns InsuranceData into InsuranceCache. The list helpers map each element in order and cast
 * each result, so a mapper output of another type fails the cast.
 */
package app.common.converter

import app.mapper5.ModelMapper
import com.ixmero.data.component.insurance.entity.InsuranceData
import com.ixmero.data.component.insurance.entity.InsuranceData as TypeFirstEntity
import com.ixmero.data.component.insurance.entity.InsuranceData as TypeSecondResponse
import com.ixmero.local.component.insurance.model.InsuranceCache
import com.ixmero.local.component.insurance.model.InsuranceCache as TypeFirstResponse
import com.ixmero.local.component.insurance.model.InsuranceCache as TypeSecondEntity

class TypeConverter {

    fun mapFirst(type: List<TypeFirstResponse>): List<TypeFirstEntity> {
        return type.map { firstMapper(it) as TypeFirstEntity }
    }

    fun mapSecond(list: ArrayList<TypeSecondResponse>): List<TypeSecondEntity> {
        return list.map { secondMapper(it) as TypeSecondEntity }
    }

    // マッパー初期化
    val firstMapper = ModelMapper(11)

    // マッパー初期化
    val secondMapper = ModelMapper(12)

    fun mapToData(cache: InsuranceCache): InsuranceData = firstMapper(cache) as InsuranceData

    /**
     * Each element is cast to InsuranceCache before any mapping starts, so one element of another
     * type fails the whole call.
     */
    fun mapToDataEntityList(list: List<*>): List<InsuranceData> = mapFirst(list.map { it as InsuranceCache })

    fun convertAll(list: List<InsuranceData>): List<InsuranceCache> = mapSecond(ArrayList(list))

    fun convert(list: List<InsuranceData>): List<InsuranceCache> = convertAll(list)
}
