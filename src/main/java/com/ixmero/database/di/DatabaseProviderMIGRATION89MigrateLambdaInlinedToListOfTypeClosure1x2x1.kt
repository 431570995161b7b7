/*
 * Subclasses Gson's TypeToken so the List<SpotDataRoom> type argument survives erasure.
 */
package com.ixmero.database.di

import com.ixmero.database.model.tour.SpotDataRoom
import com.google.gson.reflect.TypeToken

class DatabaseProviderMIGRATION89MigrateLambdaInlinedToListOfTypeClosure1x2x1 : TypeToken<List<SpotDataRoom>>()
