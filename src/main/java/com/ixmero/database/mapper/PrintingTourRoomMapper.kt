/*
 * Converts printing tour records between the Room entity and the cache model, as whole lists
 * through the RoomMapper methods or one item at a time through the static companion helpers. Each
 * direction is a lambda built by a private companion factory. The instance keeps one lambda of
 * each kind, so the list methods reuse them, while each static helper builds a fresh lambda per
 * call. An update-only cache model also maps to its Room counterpart, through
 * printingTourUpdateRoom or toPrintingTourUpdateRoom.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.partial.PrintingTourUpdateRoom
import com.ixmero.database.model.ixritra.printing.PrintingTourRoom
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourUpdateCache

class PrintingTourRoomMapper : RoomMapper<List<PrintingTourRoom>, List<PrintingTourCache>> {

    private val printingTour = PrintingTourMapperFunction()
    val printingTourRoom = PrintingTourCacheMapperFunction()
    val printingTourUpdateRoom = getPrintingTourUpdateCacheMapperFunction()

    companion object {
        @JvmStatic fun toPrintingTourCache(from: PrintingTourRoom?) = PrintingTourMapperFunction()(from)
        @JvmStatic fun toPrintingTourRoom(from: PrintingTourCache?) = PrintingTourCacheMapperFunction()(from)
        @JvmStatic fun toPrintingTourUpdateRoom(from: PrintingTourUpdateCache?) = getPrintingTourUpdateCacheMapperFunction()(from)

        // A null cache gives tourId as the text "null", because Kotlin's toString on a null
        // receiver returns that string; canRegenerate stays null.
        private fun getPrintingTourUpdateCacheMapperFunction(): (PrintingTourUpdateCache?) -> PrintingTourUpdateRoom {
            return { cache ->
                PrintingTourUpdateRoom(
                    tourId = cache?.tourId.toString(),
                    canRegenerate = cache?.canRegenerate
                )
            }
        }

        // Copies fields one to one, so a null room yields a cache with all three fields null.
        private fun PrintingTourMapperFunction(): (PrintingTourRoom?) -> PrintingTourCache {
            return { room ->
                PrintingTourCache(
                    tourId = room?.tourId,
                    tourName = room?.tourName,
                    canRegenerate = room?.canRegenerate
                )
            }
        }

        // The same toString rule applies here: a null cache or a null tourId is stored as the
        // string "null", not as null.
        private fun PrintingTourCacheMapperFunction(): (PrintingTourCache?) -> PrintingTourRoom {
            return { cache ->
                PrintingTourRoom(
                    tourId = cache?.tourId.toString(),
                    tourName = cache?.tourName,
                    canRegenerate = cache?.canRegenerate
                )
            }
        }
    }

    /**
     * Keeps element order, and an empty list gives an empty list.
     */
    override fun mapFromDatabase(type: List<PrintingTourRoom>): List<PrintingTourCache> {
        return type.map {
            printingTour.invoke(it)
        }
    }

    override fun mapToDatabase(type: List<PrintingTourCache>): List<PrintingTourRoom> {
        return type.map {
            printingTourRoom.invoke(it)
        }
    }
}
