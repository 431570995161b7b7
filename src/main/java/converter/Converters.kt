/*
 * One lenient Json instance serves every conversion. Unknown keys in stored text are skipped, so
 * rows written with extra fields still decode.
 */
package converter

import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom
import com.ixmero.database.model.tour.RecommendRoom
import com.ixmero.database.model.tour.SpotDataRoom
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * The database's type converters: lists kept in one column are stored as JSON text.
 */
class Converters {
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * A null list is stored as the JSON text null.
     */
    fun toAllSpotPhotoList(photos: List<AllSpotPhotoRoom>?): String =
        json.encodeToString(ListSerializer(AllSpotPhotoRoom.serializer()).nullable, photos)

    /**
     * Stored JSON null decodes to an empty list rather than null.
     */
    fun fromAllSpotPhotoList(value: String): List<AllSpotPhotoRoom> =
        json.decodeFromString(ListSerializer(AllSpotPhotoRoom.serializer()).nullable, value) ?: emptyList()

    /**
     * Both a null column and stored JSON null give an empty list.
     */
    fun toSpotDataList(value: String?): List<SpotDataRoom> =
        value?.let { json.decodeFromString(ListSerializer(SpotDataRoom.serializer()).nullable, it) } ?: emptyList()

    /**
     * Keeps null apart from empty: a null column or stored JSON null gives null, and an empty JSON
     * array gives an empty list.
     */
    fun toRecommendList(value: String?): List<RecommendRoom>? =
        value?.let { json.decodeFromString(ListSerializer(RecommendRoom.serializer()).nullable, it) }
}
