/*
 * The array is sized from values(), so every ordinal has a slot, and levels not set here read the
 * default 0. For example, Long's ordinal gives 4.
 */
package cf

import jp.lanrador.bleservice.TGCDistanceLevel

/**
 * The `when` table over TGCDistanceLevel (shrunk name): Proximity, Short, Middle and Long map to
 * 1-4 in that order, from nearest to farthest; Unknown maps to 0.
 */
object d_2 {
    @JvmField
    val `$SwitchMap$jp$lanrador$bleservice$TGCDistanceLevel`: IntArray = IntArray(TGCDistanceLevel.values().size).also {
        it[TGCDistanceLevel.TGCDistanceLevelProximity.ordinal] = 1
        it[TGCDistanceLevel.TGCDistanceLevelShort.ordinal] = 2
        it[TGCDistanceLevel.TGCDistanceLevelMiddle.ordinal] = 3
        it[TGCDistanceLevel.TGCDistanceLevelLong.ordinal] = 4
    }
}
