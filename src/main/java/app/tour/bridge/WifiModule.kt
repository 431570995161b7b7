package app.tour.bridge

import androidx.lifecycle.ViewModel

/**
 * The tour screens' activity-level view model that StampFragment and StoryFragment share
 * (ActionLambda kinds 15/17, TourViewModelProvider 5, IndexedFactoryB 3 builds it with no
 * arguments); no caller reads a member of it.
 */
class WifiModule : ViewModel()
