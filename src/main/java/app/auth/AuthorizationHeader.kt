/*
 * Supplies Glide with an Authorization header value on demand.
 */
package app.auth

import auth.header.BasicAuthHeaderProvider
import com.bumptech.glide.load.model.LazyHeaderFactory

/**
 * The Authorization value of the image requests (app/di3/DefinitionFactory2 18 adds it to Glide's
 * headers): the app's basic-auth header, built when Glide sends the request.
 */
class AuthorizationHeader : LazyHeaderFactory {
    private val provider = BasicAuthHeaderProvider()

    /**
     * Glide calls this when it builds the request headers, so the header is read at that point and
     * not when this object is created.
     */
    override fun buildHeader(): String = provider.getAuthorizationHeader()
}
