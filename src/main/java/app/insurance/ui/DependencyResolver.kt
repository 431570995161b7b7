/*
 * Supplies a dependency for PeopleFragment with no arguments: kind 0 requests an
 * InsuranceViewModel through c_2.D(owner).a, and any other kind requests a LanguageManager.
 */
package app.insurance.ui

import language.LanguageManager
import app.insurance.viewmodel.InsuranceViewModel
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda
import ku.a_2

class DependencyResolver(
    private val owner: PeopleFragment,
    private val kind: Int
) : Lambda<Any>(0), a_2 {

    override fun invoke(): Any = when (kind) {
        0 -> c_2.D(owner).a(null, null, InsuranceViewModel::class)
        else -> c_2.D(owner).a(null, null, LanguageManager::class)
    }
}
