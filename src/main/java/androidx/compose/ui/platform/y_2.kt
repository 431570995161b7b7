/*
 * When the lazy value is first read, resolves the dependency that tag c selects from the component
 * in b_3. The result is returned untyped.
 */
package androidx.compose.ui.platform

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import language.LanguageManager

/**
 * The shrinker's merged group of the app's Koin `by inject()` / `by viewModel()` initializers:
 * [b_3] is the component the lambda captured (also read by callers as the view-model owner),
 * [c] picks the lambda. 3, 4: the activity's TourViewModel; 10: the application's
 * SharedIxriTraViewModel; 17, 18: a dialog's LanguageManager. The other tags of the group are
 * Compose's own lambdas, and Compose is not part of this build.
 */
class y_2(@JvmField val b_3: Any, @JvmField val c: Int) : () -> Any? {
    override fun invoke(): Any? = when (c) {
        // Tags 3 and 4 cast b_3 to a ComponentActivity. They pass its own view-model store and
        // default creation extras, together with TourViewModel's class.
        3, 4 -> {
            val activity = b_3 as ComponentActivity
            qw.a_2.a(
                TourViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras,
                null, com.bumptech.glide.c_2.D(activity), null
            )
        }
        // Tags 10, 17 and 18 need b_3 to be a ComponentCallbacks; anything else throws
        // ClassCastException.
        10 -> com.bumptech.glide.c_2.D(b_3 as ComponentCallbacks).a<SharedIxriTraViewModel>(null, null, SharedIxriTraViewModel::class)
        // Any tag not listed throws IllegalStateException naming the tag and b_3's class.
        17, 18 -> com.bumptech.glide.c_2.D(b_3 as ComponentCallbacks).a<LanguageManager>(null, null, LanguageManager::class)
        else -> throw IllegalStateException("No initializer $c for " + b_3.javaClass.name)
    }
}
