// Stand-in for the AniList GraphQL server used by runs and tests: an HTTP server on 127.0.0.1 that
// executes the app's GraphQL documents over stubs/anilist-server-data and serves a placeholder image.
package com.evvalin.zenratia.stubs.anilist

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * Answers GraphQL requests as the AniList endpoint does: POST with a JSON body
 * {"operationName", "variables", "query"} (as Apollo's HttpNetworkTransport sends it) or GET with
 * those as query parameters. `Viewer` answers as the data file's user under
 * `Authorization: Bearer` [VIEWER_TOKEN]. Any path under /img/ is one plain placeholder PNG.
 */
class AnilistStandIn(private val port: Int = 0) : AutoCloseable {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var graphQL: AnilistGraphQL? = null

    /** "http://127.0.0.1:PORT/", once started. */
    val url: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "the stand-in is not started" }.address.port}/"

    fun start(): AnilistStandIn {
        check(server == null) { "the stand-in is already started" }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val threads = Executors.newCachedThreadPool { r -> Thread(r, "anilist-stand-in").apply { isDaemon = true } }
        http.executor = threads
        http.createContext("/") { exchange ->
            exchange.use {
                try {
                    handle(it)
                } catch (e: Exception) {
                    sendErrors(it, 500, e.toString())
                }
            }
        }
        server = http
        executor = threads
        val base = url
        graphQL = AnilistGraphQL(AnilistData.load()) { base }
        http.start()
        return this
    }

    override fun close() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.startsWith("/img/")) {
            return send(exchange, 200, "image/png", PLACEHOLDER_PNG)
        }
        val request: Map<*, *> = try {
            when (exchange.requestMethod) {
                "POST" -> parseJson(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) as Map<*, *>
                "GET" -> queryParameters(exchange.requestURI.rawQuery).let { params ->
                    params + ("variables" to params["variables"]?.let { parseJson(it) })
                }
                else -> return sendErrors(exchange, 405, "Method not allowed")
            }
        } catch (e: Exception) {
            return sendErrors(exchange, 400, "Invalid request body: ${e.message}")
        }
        val query = request["query"] as? String ?: return sendErrors(exchange, 400, "Must provide query string.")
        val token = exchange.requestHeaders.getFirst("Authorization")?.trim()
            ?.let { Regex("^Bearer\\s+(\\S+)$", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1) }
        @Suppress("UNCHECKED_CAST")
        val variables = request["variables"] as? Map<String, Any?> ?: emptyMap()
        val result = checkNotNull(graphQL).execute(query, request["operationName"] as? String, variables, token)
        send(exchange, 200, "application/json; charset=utf-8", toJson(result.toSpecification()).toByteArray())
    }

    private fun queryParameters(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val (k, v) = (pair.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
        }

    private fun sendErrors(exchange: HttpExchange, status: Int, message: String) = send(
        exchange, status, "application/json; charset=utf-8",
        toJson(mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))).toByteArray(),
    )

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        /** The bearer token under which `Viewer` answers as the data file's user. */
        val VIEWER_TOKEN: String = checkNotNull(AnilistData.load().users.first().str("token"))

        /** One plain solid colour. */
        private val PLACEHOLDER_PNG: ByteArray by lazy {
            val image = BufferedImage(46, 65, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, 0x8C9EAF)
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** Starts the stand-in on the port args[0] (default 0: any free port), prints its address and
         *  runs until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = AnilistStandIn(args.firstOrNull()?.toInt() ?: 0).start()
            Runtime.getRuntime().addShutdownHook(Thread { standIn.close() })
            println("AniList stand-in at ${standIn.url} (viewer token $VIEWER_TOKEN)")
            CountDownLatch(1).await()
        }
    }
}
