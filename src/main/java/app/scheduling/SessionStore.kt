/*
 * Does one of two jobs chosen by mode: mode 0 adds JSON headers and proceeds, while mode 1
 * performs the exchange itself. Mode 1 writes the headers and, where allowed, the body, then reads
 * the response headers, skips an informational response and attaches the body. A send failure can
 * be held back so that a response which still arrives is returned.
 */
package app.scheduling

import app.compat.a_2
import di.TokenProvider
import java.io.IOException
import java.net.ProtocolException
import qv.a0_2
import qv.b0_2
import qv.c0_2
import qv.n_2
import qv.r_2
import ru.l0_2
import uv.h_2
import uv.j_2

class SessionStore private constructor(val mode: Int) : r_2 {

    /**
     * The token provider argument is not stored; this constructor only selects mode 0.
     */
    constructor(tokenProvider: TokenProvider) : this(0)

    /**
     * Selects mode 1, which takes the exchange path.
     */
    constructor() : this(1)

    override fun a(chain: vv.e_2): c0_2 {
        when (mode) {
            // Adds JSON content negotiation headers.
            0 -> {
                val builder = chain.e.r()
                builder.a("Accept", "application/json")
                builder.a("Content-type", "application/json;charset=utf-8")
                return chain.b(builder.b())
            }
            // Writes the request to the server and reads its response.
            else -> {
                // Mode 1 needs a chain that carries an exchange; a null d throws here.
                val exchange = chain.d!!
                val call = exchange.b as h_2
                val codec = exchange.d as vv.c_2
                val connection = exchange.e as j_2
                val request = chain.e

                // Taken before any bytes are written, so k records when sending began.
                val sentRequestMillis = System.currentTimeMillis()
                var invokeStartEvent = true
                var responseBuilder: b0_2? = null
                var sendRequestException: IOException? = null
                try {
                    try {
                        codec.d(request)
                    } catch (e: IOException) {
                        exchange.f(e)
                        throw e
                    }

                    // A body is sent only when l0_2.T accepts the method string and a body exists;
                    // otherwise only call.g is invoked.
                    val requestBody = request.e as a0_2?
                    if (l0_2.T(request.c as String) && requestBody != null) {
                        // With Expect: 100-continue, headers are flushed and a response is read
                        // early. A non-null builder from that read means the body is never
                        // written.
                        if ("100-continue".equals(
                                (request.d as n_2).f("Expect"),
                                ignoreCase = true,
                            )
                        ) {
                            try {
                                codec.c()
                            } catch (e: IOException) {
                                exchange.f(e)
                                throw e
                            }
                            responseBuilder = exchange.e(true)
                            invokeStartEvent = false
                        }

                        if (responseBuilder == null) {
                            val contentLength = requestBody.a()
                            val requestBodyOut = codec.a(request, contentLength)
                            // The body is written through a buffered wrapper, which is closed
                            // right after so that its buffered bytes are pushed out.
                            val bufferedRequestBody = a_2.h(uv.b(exchange, requestBodyOut, contentLength))
                            requestBody.c(bufferedRequestBody)
                            bufferedRequestBody.close()
                        } else {
                            call.g(exchange, true, false, null)
                            if (connection.g == null) {
                                codec.h().k()
                            }
                        }
                    } else {
                        call.g(exchange, true, false, null)
                    }

                    try {
                        codec.b()
                    } catch (e: IOException) {
                        exchange.f(e)
                        throw e
                    }
                } catch (e: IOException) {
                    // xv.a_2 errors, and any failure while exchange.a_4 is false, are rethrown at
                    // once. Any other send error is kept so the response can still be read.
                    if (e is xv.a_2) {
                        throw e
                    }
                    if (!exchange.a_4) {
                        throw e
                    }
                    sendRequestException = e
                }

                try {
                    if (responseBuilder == null) {
                        responseBuilder = exchange.e(false)!!
                        invokeStartEvent = false
                    }
                    responseBuilder.a = request
                    responseBuilder.e = connection.e
                    responseBuilder.k = sentRequestMillis
                    responseBuilder.l = System.currentTimeMillis()
                    var response = responseBuilder.a()

                    var code = response.d
                    // Informational codes other than 101 are skipped by reading once more. For
                    // example, 103 followed by 200 yields the 200, but a second informational
                    // response is returned as is.
                    if (code == 100 || code in 102..199) {
                        responseBuilder = exchange.e(false)!!
                        responseBuilder.a = request
                        responseBuilder.e = connection.e
                        responseBuilder.k = sentRequestMillis
                        responseBuilder.l = System.currentTimeMillis()
                        response = responseBuilder.a()

                        code = response.d
                    }

                    responseBuilder = response.d()
                    val openResponseBody = exchange.b(response)
                    responseBuilder.g = openResponseBody
                    response = responseBuilder.a()

                    // A Connection: close header on either the request or the response leads to
                    // codec.h().k().
                    if ("close".equals((response.a.d as n_2).f("Connection"), ignoreCase = true) || "close".equals(c0_2.a("Connection", response), ignoreCase = true))
                        codec.h().k()

                    // A missing body or an unknown length counts as -1, so only a positive length
                    // fails. For example, 204 with length 5 throws, while 204 with -1 passes.
                    if ((code == 204 || code == 205) && (response.g?.a() ?: -1L) > 0L)
                        throw ProtocolException(
                                "HTTP $code had non-zero Content-Length: ${response.g?.a()}")

                    return response
                } catch (e: IOException) {
                    // A held send error wins. The read error is passed with it to c_2.e before the
                    // send error is thrown.
                    if (sendRequestException != null) {
                        com.bumptech.glide.c_2.e(sendRequestException, e)
                        throw sendRequestException
                    }
                    throw e
                }
            }
        }
    }
}
