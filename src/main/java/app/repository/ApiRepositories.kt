/*
 * Sixteen one-field wrappers around the app's API client. Each is a separate type that holds only
 * the api it was built with and adds no calls of its own, so one API instance can back all of
 * them.
 */
package app.repository

import com.ixmero.network.service.API

// The server repositories of the app's service module (ServiceDefinitions kinds 0-8 and 19-25).
// Each one wraps the single API instance; they hold no state of their own.

class ImageRepository(val api: API)

class LoginRepository(val api: API)

class HistoryRepository(val api: API)

class FavoriteRepository(val api: API)

class CouponRepository(val api: API)

class EventRepository(val api: API)

class ProfileRepository(val api: API)

class MemberRepository(val api: API)

class PhotoRepository(val api: API)

class ShopRepository(val api: API)

class CartRepository(val api: API)

class NoticeRepository(val api: API)

class PhotoBookApi(val api: API)

class TicketRepository(val api: API)

class OrderRepository(val api: API)

class AuthRepository(val api: API)
