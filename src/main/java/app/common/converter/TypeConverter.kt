package app.common.converter

import app.mapper5.ModelMapper

class TypeConverter {

    fun mapFirst(type: List<TypeFirstResponse>): List<TypeFirstEntity> {
        // Result has the same length and order as the input list.
        return type.map { firstMapper(it) }
    }

    fun mapSecond(list: ArrayList<TypeSecondResponse>): List<TypeSecondEntity> {
        return list.map { secondMapper(it) }
    }

    // マッパー初期化
    val firstMapper = ModelMapper(11)

    // マッパー初期化
    val secondMapper = ModelMapper(12)
}
