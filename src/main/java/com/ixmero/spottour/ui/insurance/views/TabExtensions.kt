package com.ixmero.spottour.ui.insurance.views

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabViews

/** Refreshes the tab's view (the library keeps updateView package-private). */
internal fun TabLayout.Tab.updateView() = TabViews.updateView(this)
