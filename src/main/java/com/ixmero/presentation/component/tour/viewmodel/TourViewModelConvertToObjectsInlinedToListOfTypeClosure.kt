/*
 * Carries the full generic type List<AdClickModel>, which a plain class reference would lose.
 */
package com.ixmero.presentation.component.tour.viewmodel

import com.ixmero.presentation.component.tour.model.AdClickModel
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken records the element type, so Gson can build the list from a JSON array.
 */
class TourViewModelConvertToObjectsInlinedToListOfTypeClosure : TypeToken<List<AdClickModel>>()
