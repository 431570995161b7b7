package app.scheduling

import app.compat.a_2
import qv.c0_2
import qv.d0_2
import qv.r_2

class ErrorReporter : r_2 {
    override fun a(chain: vv.e_2): c0_2 {
        var response = chain.b(chain.e)
        val responseBody = response.g
        if (responseBody != null) {
            val headers = response.f
            val contentEncoding = headers.f("Content-Encoding")
            // Only the exact lowercase value "gzip" is decoded; other encodings and a missing body
            // pass through unchanged.
            if (contentEncoding != null && contentEncoding == "gzip") {
                val contentLength = responseBody.a()
                val gzipSource = ew.r_2(responseBody.d())

                // Replace the old response body with a decompressed one.
                val rebuiltHeaders = headers.i().e()

                val responseBuilder = response.d()
                responseBuilder.f = rebuiltHeaders.i()
                // The new body keeps the original content type and reports an unknown length, since
                // the decompressed size differs from the original body.
                responseBuilder.g = d0_2(responseBody.c().toString(), -1L, a_2.i(gzipSource), 1)
                response = responseBuilder.a()
            }
        }
        return response
    }
}
