/*
 * Supplies the Authorization header value for outgoing requests through one method.
 */
package network

/**
 * Gives the value of the Authorization header sent with requests.
 */
interface AuthHeaderProvider {
    fun getAuthorizationHeader(): String
}
