/*
 * Resolves one of three ViewModels for CourseActivity through ViewModelResolver, chosen by the
 * integer type. Type 0 gives TourViewModel and 1 gives TourDetailViewModel; any other value, such
 * as 2 or -1, gives OrderViewModel. Each branch reads the activity's ViewModelStore and default
 * creation extras at call time. It passes them to the resolver with the value from c_2.D and two
 * nulls, so the branches differ only in the requested class.
 */
package app.tour.callbacks

import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import detail.viewmodel.TourDetailViewModel
import app.order.OrderViewModel
import viewmodel.ViewModelResolver

/**
 * CourseActivity 用の ViewModel を解決する
 */
internal class CourseViewModelProvider(
  private val activity: CourseActivity,
  private val type: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    return when (type) {
      0 -> {
        // The AndroidX viewModelStore getter throws IllegalStateException while the activity is
        // not yet attached to its Application, so invoke must not run before then.
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val koinScope = com.bumptech.glide.c_2.D(activity)
        ViewModelResolver.resolve(
          TourViewModel::class,
          viewModelStore,
          defaultViewModelCreationExtras,
          null,
          koinScope,
          null,
        )
      }

      1 -> {
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val koinScope = com.bumptech.glide.c_2.D(activity)
        ViewModelResolver.resolve(
          TourDetailViewModel::class,
          viewModelStore,
          defaultViewModelCreationExtras,
          null,
          koinScope,
          null,
        )
      }

      else -> {
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val koinScope = com.bumptech.glide.c_2.D(activity)
        ViewModelResolver.resolve(
          OrderViewModel::class,
          viewModelStore,
          defaultViewModelCreationExtras,
          null,
          koinScope,
          null,
        )
      }
    }
  }
}
