/*
 * Zero-argument supplier chosen by action code: 0 and 1 return an object obtained for the
 * ApiClient or AppRepository class. Code 2 returns the host activity and throws if the fragment is
 * detached; any other code returns the fragment.
 */
package home.fragment.lambda

import api.ApiClient
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import kotlin.jvm.internal.Lambda
import repository.AppRepository

class HomeFragmentServiceProvider(
    val fragment: HomeFragment,
    val action: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> com.bumptech.glide.c_2.D(fragment).a(null, null, ApiClient::class)
            1 -> com.bumptech.glide.c_2.D(fragment).a(null, null, AppRepository::class)
            2 -> fragment.requireActivity()
            else -> fragment
        }
    }
}
