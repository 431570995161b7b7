package com.ixmero.network.source

import com.ixmero.remote.component.tour.response.AdResponse
import com.google.gson.reflect.TypeToken

/**
 * 広告の一覧レスポンスにパースするTypeToken
 */
class StampRallyRemoteImplParseDataLambdaInlinedToListOfTypeClosure11x1 : TypeToken<List<AdResponse>>()
