/*
 * Checks coupon codes end to end against a local stub server: Retrofit is built with Moshi, a user
 * id comes from the status call, and each test checks one code for one tour, waiting on a latch
 * for either callback.
 */
package app.coupon

import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.domain.component.coupon.entity.BaseCouponEntity
import com.ixmero.network.service.API
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.ApiServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The coupon code typed on the order screen is checked with check_coupon_code through the app's use case. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CouponCheckUseCaseTest {

    private lateinit var server: ApiServer
    private lateinit var useCase: CouponCheckUseCase
    private lateinit var userId: String

    @Before
    fun setUp() {
        server = ApiServer.start()
        val api = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(hx.i_2(1))
            .build()
            .create(API::class.java)
        // The two !! make setup fail at once if the status response has no user or no
        // stampRallyUserId.
        userId = api.getStatus(mapOf("uu_id" to "device-31", "os_type" to "2")).blockingFirst().user!!.stampRallyUserId!!
        useCase = CouponCheckUseCase(
            CouponComponent(CouponCheckSource(CouponRemote(api)), CouponEntityMapper()),
            ActionCallback(),
            ErrorHandler()
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun check(code: String, tourId: String): BaseCouponEntity {
        val latch = CountDownLatch(1)
        var result: Any? = null
        // The success and error callbacks both store their argument and release the latch, so
        // either outcome ends the wait.
        useCase.execute(
            mapOf("stamprally_user_id" to userId, "stamprally_id" to tourId, "type" to "1", "coupon_code" to code),
            { result = it; latch.countDown() },
            { result = it; latch.countDown() }
        )
        // The await result is not checked: after 10 seconds without a callback, result stays null
        // and the cast below fails, as it also does if the error callback delivered something
        // else.
        latch.await(10, TimeUnit.SECONDS)
        return result as BaseCouponEntity
    }

    @Test
    fun validCodeGivesTheCouponOfTheServer() {
        val entity = check("WELCOME10", "1001")

        // result 1 goes with a valid code; the coupon fields arrive as strings, such as value "10"
        // with valueType "1".
        assertEquals(1, entity.result)
        assertEquals("1", entity.data?.valueType)
        assertEquals("10", entity.data?.value)
        assertEquals("10% off", entity.data?.label)
    }

    @Test
    fun codeOfAnotherTourGivesNoCoupon() {
        val entity = check("CASTLE100", "1001")

        // Reaching these asserts shows the success callback fired: a code from another tour gives
        // result -1 and no data rather than an error.
        assertEquals(-1, entity.result)
        assertNull(entity.data)
    }
}
