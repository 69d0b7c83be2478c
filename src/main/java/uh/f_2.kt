package uh

import io.ktor.utils.io.v_2
import ki.u_2

public class f_2(
    client: th.c_2,
    request: gi.b_2,
    response: hi.c_2,
    val g: ByteArray
) : c_2(client) {
    val h: Boolean

    init {
        c = di.b_2(this, request, 1)
        d = hi.a_2(this, g, response)

        val headers = response.b()
        // toLong throws if the header is not numeric.
        val contentLength = headers["Content-Length"]?.toLong()

        val observedContentSize = g.size.toLong()
        val method = request.method

        // Skipped when the header is absent or negative, or the method is u_2.e. A header of 100
        // with 90 bytes received throws.
        if (contentLength != null && contentLength >= 0 &&
            method != u_2.e && contentLength != observedContentSize
        ) {
            throw IllegalStateException(
                "Content-Length mismatch: expected $contentLength bytes, " +
                        "but received $observedContentSize bytes"
            )
        }
        // Set only after the length check passes.
        h = true
    }

    override fun b(): Boolean {
        return h
    }

    override fun f(): Any {
        return v_2.a(g)
    }
}
