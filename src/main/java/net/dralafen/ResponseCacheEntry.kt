/*
 * Captures the metadata of an HTTP response (request and response timestamps, whether a handshake
 * was present, and the headers) and converts it to and from a line-based text form. One
 * constructor copies it from a live okhttp Response, writeTo serializes it, and the BufferedSource
 * constructor parses what writeTo wrote, so both must keep the same field order.
 */
package net.dralafen

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

internal class ResponseCacheEntry {

    val sentRequestAtMillis: Long
    val receivedResponseAtMillis: Long
    val headers: Headers
    val hasHandshake: Boolean

    private val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) {
        CacheControl.parse(headers)
    }

    private val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Type"]?.toMediaTypeOrNull()
    }

    constructor(
            source: BufferedSource,
    ) {
        // Fields are read in writeTo's order; a missing newline or a non-numeric line makes this
        // throw rather than yield a partial entry.
        sentRequestAtMillis = source.readUtf8LineStrict().toLong()
        receivedResponseAtMillis = source.readUtf8LineStrict().toLong()
        // Any positive number means true, though writeTo writes only 1 or 0.
        hasHandshake = source.readUtf8LineStrict().toInt() > 0

        val headersSize = source.readUtf8LineStrict().toInt()
        val headers = Headers.Builder()

        // Each header is stored on its own line as "name: value".
        for (i in 0 until headersSize) {
            val line = source.readUtf8LineStrict()

            // The name is the text before the first colon; the value passed below is everything
            // after that colon, so "X-A: b:c" gives name X-A and value " b:c".
            fun String.headerName(): String {
                val index = indexOf(':')
                if (index == -1) throw IllegalArgumentException("Unexpected header: $line")
                return substring(0, index)
            }

            headers.addUnsafeNonAscii(line.headerName().trim(), line.substringAfter(':'))
        }

        this.headers = headers.build()
    }

    constructor(
            response: Response
    ) {
        this.sentRequestAtMillis = response.sentRequestAtMillis
        this.receivedResponseAtMillis = response.receivedResponseAtMillis
        this.hasHandshake = response.handshake != null
        this.headers = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestAtMillis)
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseAtMillis)
        sink.writeByte('\n'.code)
        sink.writeDecimalLong(if (hasHandshake) 1L else 0L)
        sink.writeByte('\n'.code)
        // The header count comes before the header lines so the reader knows exactly how many
        // lines to consume.
        sink.writeDecimalLong(headers.size.toLong())
        sink.writeByte('\n'.code)
        for (i in 0 until headers.size) {
            sink.writeUtf8(headers.name(i))
            sink.writeUtf8(": ")
            sink.writeUtf8(headers.value(i))
            sink.writeByte('\n'.code)
        }
    }

}
