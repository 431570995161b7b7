/*
 * Opens the Room database as a file per test and closes it after, then writes through tourDao and
 * stampDao and reads the rows back. run and read unwrap the DAOs' RxJava return values by casting.
 * run awaits a Completable; read takes a Single's value or a Flowable's first item. All of these
 * are subscribed on the io scheduler, because the builder does not allow main-thread queries.
 */
package com.ixmero.database

import androidx.room.Room
import com.ixmero.database.model.stamp.SpotRoom
import com.ixmero.database.model.stamp.partial.SpotSentUpdateRoom
import com.ixmero.database.model.tour.GpsSettingsRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.database.model.tour.TourRoom
import com.ixmero.database.model.tour.partial.JoinTourUpdateRoom
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.reactivestreams.Publisher
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import y4.EmptyResultSetException

/**
 * The app's Room database, opened by Room's runtime from the generated SpotTourDatabase_Impl, with
 * tours, spots and stamps saved and read back through the DAOs (off the main thread, as the app
 * subscribes them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpotTourDatabaseTest {
    private lateinit var db: SpotTourDatabase

    @Before
    fun open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SpotTourDatabase::class.java, "spot_tour_test.db").build()
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * A non-Completable fails the cast. blockingAwait rethrows the write's error.
     */
    private fun run(result: Any) {
        (result as Completable).subscribeOn(Schedulers.io()).blockingAwait()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> read(result: Any): T = when (result) {
        is SingleSource<*> -> Single.wrap(result as SingleSource<T>).subscribeOn(Schedulers.io()).blockingGet()
        else -> Flowable.fromPublisher(result as Publisher<T>).subscribeOn(Schedulers.io()).blockingFirst()
    }

    /**
     * Latitude grows with the id, so spot(3, ...) lies at 38.0.
     */
    private fun spot(id: Int, key: String, tourId: String) =
        SpotDataRoom(id = id, spotId = "s$id", spotName = "Spot $id", latitude = 35.0 + id, longitude = 139.5, spotKey = key, tourId = tourId)

    /**
     * The GPS settings' third value is what gpsSettings.calcInterval reads back as "30".
     */
    private fun tour(id: String, title: String, spots: List<SpotDataRoom> = emptyList()) =
        TourRoom(stampRallyId = id, title = title, spotData = spots, gpsSettings = GpsSettingsRoom(1, "1", "30"))

    @Test
    fun savesAndReadsToursSpotsAndStamps() {
        val spots = listOf(spot(1, "k1", "T1"), spot(2, "k2", "T1"), spot(3, "k3", "T2"))
        // Tours carry their spot lists. The spots are then saved to their own table as well.
        run(db.tourDao().saveTours(listOf(tour("T1", "Castle walk", spots.take(2)), tour("T2", "Harbour"))))
        run(db.tourDao().saveSpots(spots))
        run(db.stampDao().saveStamps(listOf(SpotRoom("k1", accessDt = "2024-05-01 10:00", stampRallyId = "T1", latitude = 36.0))))

        val saved = read<List<TourRoom>>(db.tourDao().getTour("T1")).single()
        assertEquals("Castle walk", saved.title)
        assertEquals(listOf("k1", "k2"), saved.spotData.map { it.spotKey })
        assertEquals("30", saved.gpsSettings?.calcInterval)
        // The keys are asked in reverse, and the result is sorted, so the test does not depend on
        // the query's row order.
        assertEquals(listOf("k1", "k3"), read<List<SpotDataRoom>>(db.tourDao().getSpots(listOf("k3", "k1"))).mapNotNull { it.spotKey }.sorted())
        val stamp = read<SpotRoom>(db.stampDao().getStamp("k1"))
        assertEquals("2024-05-01 10:00", stamp.accessDt)
        assertEquals(36.0, stamp.latitude!!, 0.0)
    }

    @Test
    fun savingATourAgainReplacesItAndPartialUpdatesKeepTheOtherColumns() {
        run(db.tourDao().saveTours(listOf(tour("T1", "Old title"))))
        // Saving the same id again replaces the row; the count below stays 1 and the title is the
        // new one.
        run(db.tourDao().saveTours(listOf(tour("T1", "New title"))))
        // The partial update sets only isJoining. The title saved before it survives.
        run(db.tourDao().updateJoinTour(JoinTourUpdateRoom("T1", "1")))

        val tours = read<List<TourRoom>>(db.tourDao().getToursWithSpots())
        assertEquals(1, tours.size)
        assertEquals("New title", tours[0].title)
        assertEquals("1", tours[0].isJoining)
    }

    @Test
    fun deleteToursRemovesOnlyTheGivenIds() {
        run(db.tourDao().saveTours(listOf(tour("T1", "a"), tour("T2", "b"), tour("T3", "c"))))
        run(db.tourDao().deleteTours(listOf("T1", "T3")))

        assertEquals(listOf("T2"), read<List<TourRoom>>(db.tourDao().getToursWithSpots()).map { it.stampRallyId })
    }

    @Test
    fun stampsMarkedSentAreNoLongerPending() {
        run(db.stampDao().saveStamps(listOf(SpotRoom("k1", isSent = false), SpotRoom("k2", isSent = false))))
        // Marking k1 sent drops it from getStamps, which lists only unsent stamps.
        run(db.stampDao().updateStampsSentStatus(listOf(SpotSentUpdateRoom("k1", true))))

        assertEquals(listOf("k2"), read<List<SpotRoom>>(db.stampDao().getStamps()).map { it.spotKey })
    }

    @Test
    fun aMissingStampIsAnEmptyResultError() {
        // A Single query with no row fails, and blockingGet rethrows that error, so assertThrows
        // sees its type.
        assertThrows(EmptyResultSetException::class.java) { read<SpotRoom>(db.stampDao().getStamp("none")) }
    }
}
