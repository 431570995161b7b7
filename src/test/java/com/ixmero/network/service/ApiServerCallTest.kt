/*
 * Drives the app's Retrofit API interface over real HTTP against an ApiServer that is started
 * fresh for each test and stopped after it. setUp builds the client the same way every time.
 * register makes the get_status call that most tests need first, to get the user id the server
 * assigned. Requests go out as form maps, and the assertions read both the parsed responses and
 * what the server recorded through received, isJoined, userIdFor and markPaid.
 */
package com.ixmero.network.service

import com.google.gson.Gson
import com.ixmero.remote.component.tour.response.BaseTourResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.ApiServer

/**
 * The app's API interface as the app builds it (Retrofit, Moshi converter, the app's call adapter
 * hx.i_2) against the stand-in server.
 */
class ApiServerCallTest {

    private lateinit var server: ApiServer
    private lateinit var api: API

    @Before
    fun setUp() {
        // A new server per test keeps users, joins and recorded requests from carrying over
        // between tests.
        server = ApiServer.start()
        api = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(hx.i_2(1))
            .build()
            .create(API::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Either !! fails the test at once if the server returns no user or no user id.
     */
    private fun register(uuId: String): String =
        api.getStatus(mapOf("uu_id" to uuId, "os_type" to "2")).blockingFirst().user!!.stampRallyUserId!!

    /** Device registration through get_status. */
    @Test
    fun getStatusReturnsTheUserTheServerAssignedToTheDevice() {
        val status = api.getStatus(mapOf("uu_id" to "device-1", "os_type" to "2")).blockingFirst()

        assertEquals(1, status.result)
        assertEquals("device-1", status.user?.uuid)
        assertEquals(server.userIdFor("device-1"), status.user?.stampRallyUserId)
    }

    /** Push-token upload, a call returning the app's Completable (rs.a_2). */
    @Test
    fun sendPushTokenPostsTheTokenForm() {
        val userId = register("device-4")

        // blockingAwait returns only after the call completes, so the server has recorded the form
        // before it is read below.
        api.sendPushToken(mapOf("stamprally_user_id" to userId, "push_token" to "token-4")).blockingAwait()

        // single also fails if the token was posted more than once.
        val sent = server.received("set_pushtoken").single()
        assertEquals(userId, sent["stamprally_user_id"])
        assertEquals("token-4", sent["push_token"])
    }

    /** The streamed tour list, read while the call is open (the tour responses carry Gson keys). */
    @Test
    fun tourListBodyCarriesTheJoinStateAndTheSpotsUnderTheirJsonKeys() {
        val userId = register("device-3")
        // The join comes first, so the tour list below must report isJoining "1" for tour 1001.
        assertEquals(1, api.joinTour(mapOf("stamprally_user_id" to userId, "stamprally_id" to "1001")).blockingFirst().result)

        val tours = api.getTours(mapOf("stamprally_user_id" to userId, "stamprally_id" to "1001"))
            .map { body -> body.use { Gson().fromJson(it.charStream(), BaseTourResponse::class.java) } }
            .blockingFirst()

        assertEquals(1, tours.result)
        val tour = tours.data!!.single()
        assertEquals("1001", tour.stampRallyId)
        assertEquals("1", tour.isJoining)
        assertEquals("10", tour.gpsSettings?.calcInterval)
        assertEquals("Harbour Office", tour.detail?.company)
        assertTrue(tour.spotData!!.isNotEmpty())
        // Every spot needs both a name and a key, not just the first one.
        assertTrue(tour.spotData!!.all { !it.spotName.isNullOrEmpty() && !it.spotKey.isNullOrEmpty() })
    }

    /** Joining a paid tour is refused until it is bought. */
    @Test
    fun joiningAPaidTourIsRefusedUntilItIsBought() {
        val userId = register("device-2")
        val params = mapOf("stamprally_user_id" to userId, "stamprally_id" to "1002")

        // Before payment, the result is anything but 1 and the server records no join.
        assertNotEquals(1, api.joinTour(params).blockingFirst().result)
        assertFalse(server.isJoined(userId, "1002"))

        // markPaid changes only the server's state; the same params then succeed.
        server.markPaid(userId, "1002", "tour")
        val joined = api.joinTour(params).blockingFirst()
        assertEquals(1, joined.result)
        assertEquals("1", joined.data?.status)
        assertTrue(server.isJoined(userId, "1002"))
    }
}
