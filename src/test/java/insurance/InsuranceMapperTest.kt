/*
 * Maps an InsuranceModel whose accompany field holds a JSON array into a subscriber, and checks
 * the main name and the one companion parsed from that array.
 */
package insurance

import com.ixmero.presentation.component.insurance.model.InsuranceModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** A stored insurance turns back into a subscriber with its companions (the easy application's dialog, the update screen). */
class InsuranceMapperTest {

    @Test
    fun theStoredCompanionsComeBackAsSubscribers() {
        val model = InsuranceModel(userNm1 = "Yamada", accompany = """[{"user_nm1":"Hanako","birthday":"19900101"}]""")
        val subscriber = InsuranceMapper().toSubscriber(model)
        assertEquals("Yamada", subscriber.user_nm1)
        // single() also fails if the array produced no companion or more than one.
        assertEquals("Hanako", subscriber.accompany.single().user_nm1)
    }
}
