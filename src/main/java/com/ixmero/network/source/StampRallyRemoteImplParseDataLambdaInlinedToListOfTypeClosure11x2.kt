package com.ixmero.network.source

import com.ixmero.remote.component.tour.response.RecommendResponse
import com.google.gson.reflect.TypeToken

/**
 * レコメンドの一覧レスポンスにパースするTypeToken
 */
class StampRallyRemoteImplParseDataLambdaInlinedToListOfTypeClosure11x2 : TypeToken<List<RecommendResponse>>()
