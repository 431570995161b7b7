package purchase.viewmodel

import android.os.Looper
import androidx.room.Room
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.purchase.GetPurchaseHistoriesUseCase
import app.purchase.PurchaseHistoryMapper
import app.purchase.data.PurchaseRemote
import app.purchase.data.PurchaseService
import app.purchase.data.PurchaseSource
import com.ixmero.database.SpotTourDatabase
import com.ixmero.database.mapper.PurchaseHistoryRoomMapper
import com.ixmero.database.source.PurchaseHistorySourceImpl
import com.ixmero.network.service.API
import com.ixmero.presentation.component.purchase.model.BasePurchaseHistoryModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.ApiServer

/**
 * Job 52: the purchase history list read from get_purchase_history through the app's view model,
 * use case and data source, kept on the device and read back from there without the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseHistoryViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var api: API
    private lateinit var db: SpotTourDatabase
    private lateinit var viewModel: PurchaseHistoryViewModel

    @Before
    fun setUp() {
        server = ApiServer.start()
        api = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(hx.i_2(1))
            .build()
            .create(API::class.java)
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SpotTourDatabase::class.java).build()
        val local = PurchaseHistorySourceImpl(db.purchaseHistoryDao(), PurchaseHistoryRoomMapper())
        val source = PurchaseSource(PurchaseRemote(PurchaseService(api)), local)
        viewModel = PurchaseHistoryViewModel(
            GetPurchaseHistoriesUseCase(source, ActionCallback(), ErrorHandler()),
            PurchaseHistoryMapper()
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun register(uuId: String): String =
        api.getStatus(mapOf("uu_id" to uuId, "os_type" to "2")).blockingFirst().user!!.stampRallyUserId!!

    /** Runs the view model's request and waits for the result it posts. */
    private fun load(userId: String, update: Boolean): ApiError {
        val results = mutableListOf<ApiError>()
        viewModel.purchaseHistoryLive.observeForever { results.add(it) }
        viewModel.getPurchaseHistories(mapOf("stamprally_user_id" to userId), update)
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return results.single()
    }

    @Test
    fun placedOrderIsListedAndKeptForReadingWithoutTheServer() {
        val userId = register("device-52")
        api.setOrder(
            mapOf(
                "stamprally_user_id" to userId, "stamprally_id" to "1001", "type" to "1",
                "price" to "1000", "tax" to "10", "quantity" to "1", "total_price" to "1100"
            )
        ).blockingFirst()

        val fromServer = load(userId, true)
        assertTrue(fromServer is DefaultApiError)
        val histories = (fromServer.body as BasePurchaseHistoryModel).data!!
        assertEquals(1, histories.size)
        assertEquals("1001", histories[0].stampRallyId)
        assertEquals("1100", histories[0].totalPrice)
        assertTrue(histories[0].orderId!!.isNotEmpty())

        // Without update the server is not asked again: the list kept on the device is returned.
        val requestsBefore = server.received("get_purchase_history").size
        val kept = load(userId, false)
        assertEquals(requestsBefore, server.received("get_purchase_history").size)
        assertEquals(histories[0].orderId, (kept.body as BasePurchaseHistoryModel).data!!.single().orderId)
    }

    @Test
    fun userWithoutOrdersGetsAnEmptyList() {
        val userId = register("device-52b")

        val result = load(userId, true)

        assertTrue(result is DefaultApiError)
        assertTrue((result.body as BasePurchaseHistoryModel).data!!.isEmpty())
    }
}
