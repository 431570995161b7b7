/*
 * Builds the Koin instance for one numeric moduleId: each call to invoke picks a constructor by id
 * and fills every constructor argument by resolving it from the given Scope. Ids 0 to 28 each map
 * to one client, store, mapper or manager, and any other id, including a negative one, falls
 * through to an SDK instance.
 */
package app.config4

import app.area.mapper.AreaMapper
import app.area.remote.AreaClient
import app.course.CourseStore
import app.detail.DetailClient
import app.detail.mapper.JoinTourStatusMapper
import app.news.mapper.NewsDetailMapper
import app.news.mapper.NewsMapper
import app.news.remote.NewsClient
import app.photo.mapper.PhotoMapper
import app.photo.remote.PhotoClient
import app.ixritra.mapper.IxriTraMapper
import app.ixritra.mapper.IxriTraOrderMapper
import app.ixritra.remote.IxriTraClient
import app.manager.SizeManager
import app.prize.mapper.PrizeMapper
import app.prize.remote.PrizeClient
import sdk.LanradorSdk
import app.setting.mapper.SettingMapper
import app.setting.remote.AccountClient
import app.setting.remote.SettingClient
import app.spot.local.SpotStore
import app.spot.mapper.SpotMapper
import app.spot.remote.SpotClient
import app.stamprally.mapper.StampRallyMapper
import app.stamprally.remote.StampRallyClient
import app.tour.local.TourStore
import app.tour.mapper.TourMapper
import app.tour.remote.TourClient
import app.user.mapper.UserMapper
import app.user.remote.UserClient
import org.koin.core.scope.Scope

/**
 * Koin definitions, one per [moduleId]; the last two are used as singles.
 */
class ModuleDefinitionFactory(
  val moduleId: Int
) : Function2<Scope, bx.a_2, Any> {

  /**
   * The result depends only on moduleId and on what the scope resolves, and a new object is
   * constructed on every call; for example moduleId 8 yields an IxriTraClient whose three
   * arguments come from three scope.get() lookups.
   */
  override fun invoke(scope: Scope, parameters: bx.a_2): Any {
    // Each scope.get() infers its requested type from the constructor parameter it fills, so a
    // type with no definition in the scope makes resolution fail at that call.
    return when (moduleId) {
      0 -> TourClient(scope.get(), scope.get())
      1 -> SpotClient(scope.get(), scope.get(), scope.get())
      2 -> DetailClient(scope.get(), scope.get())
      3 -> UserClient(scope.get(), scope.get())
      4 -> PrizeClient(scope.get(), scope.get())
      5 -> SettingMapper()
      6 -> StampRallyClient(scope.get(), scope.get())
      7 -> PhotoClient(scope.get(), scope.get())
      8 -> IxriTraClient(scope.get(), scope.get(), scope.get())
      9 -> TourStore()
      10 -> NewsClient(scope.get(), scope.get(), scope.get())
      11 -> AreaClient(scope.get(), scope.get())
      12 -> AccountClient(scope.get())
      13 -> SpotStore()
      14 -> CourseStore()
      15 -> TourMapper()
      16 -> SpotMapper()
      17 -> JoinTourStatusMapper()
      18 -> UserMapper()
      19 -> PrizeMapper(scope.get(), scope.get())
      20 -> StampRallyMapper()
      21 -> PhotoMapper()
      22 -> IxriTraMapper()
      23 -> IxriTraOrderMapper()
      24 -> NewsMapper()
      25 -> NewsDetailMapper()
      26 -> AreaMapper()
      27 -> SettingClient(scope.get(), scope.get())
      28 -> SizeManager(scope.get())
      else -> LanradorSdk()
    }
  }
}
