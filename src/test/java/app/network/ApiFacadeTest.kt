/*
 * Runs the ApiFacade from the application component against a JDK HttpServer on loopback. The
 * server records each request as method, URI, access-token header and body. It answers two known
 * routes and refuses every other path with 403. Each test points NetworkSingleton at the server
 * through a system property and resets it before and after.
 */
package app.network

import app.cache.CacheEntry
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.network.NetworkSingleton
import co.valmera.app.data.network.retrofit.RetrofitException
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The facade as the Application's component builds it, calling a server on loopback. */
@RunWith(RobolectricTestRunner::class)
class ApiFacadeTest {

    /**
     * Port 0 lets the system pick a free port, which is read back later from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = CopyOnWriteArrayList<String>()
    /**
     * A getter, so each use asks the component again instead of holding one instance.
     */
    private val facade get() = ValmeraApplication.component.apiFacade()!!

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            seen += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("x-access-token")} $body"
            // The register route echoes the request body under user, so the test can check the
            // parsed answer.
            val (status, answer) = when (exchange.requestURI.path) {
                "/v2/users/register" -> 200 to "{\"user\":${JsonParser.parseString(body)}}"
                "/v2/org/details/rechargeSmsEmail/diy" -> 200 to "{}"
                else -> 403 to "{\"message\":\"Not your batch\"}"
            }
            val bytes = answer.toByteArray()
            // The length sent must equal the byte count; use closes the stream, which ends the
            // exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(NetworkSingleton.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        // Reset so the next call builds the network layer with the loopback URL just set.
        NetworkSingleton.reset()
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(NetworkSingleton.BASE_URL_PROPERTY)
        NetworkSingleton.reset()
    }

    @Test
    fun callsCarryTheirRouteHeaderAndBodyAndAnswersAreParsed() {
        // orgId, getEmail, getSms, getLiveCredits go out in that order.
        assertNotNull(facade.getRechargeHeader("token-1", 5, 1, 0, 1).blockingFirst())
        // The header value is the token and the body is empty, which leaves the trailing space.
        assertEquals("GET /v2/org/details/rechargeSmsEmail/diy?orgId=5&getEmail=1&getSms=0&getLiveCredits=1 token-1 ", seen[0])

        val user = JsonObject().apply { addProperty("mobile", "9000000001") }
        val answer = facade.registerUser(user).blockingFirst()
        // registerUser sends no access token, so the header part is recorded as null.
        assertEquals("POST /v2/users/register null {\"mobile\":\"9000000001\"}", seen[1])
        assertEquals("9000000001", answer.getAsJsonObject("user").get("mobile").asString)
    }

    @Test
    fun failuresReachTheCallerAsRetrofitException() {
        val http = error { facade.checkBatch("token-1", "B7").blockingFirst() }
        assertEquals("GET /batches/B7/check token-1 ", seen[0])
        assertEquals(RetrofitException.Kind.HTTP, http.kind)
        assertEquals(403, http.statusCode)
        assertEquals("Not your batch", http.errorMessage)
        assertEquals("{\"message\":\"Not your batch\"}", http.errorBody)

        // With the server stopped the connection fails, and the caller sees a NETWORK error with
        // status 0.
        server.stop(0)
        val network = error { facade.checkBatch("token-1", "B7").blockingFirst() }
        assertEquals(RetrofitException.Kind.NETWORK, network.kind)
        assertEquals(0, network.statusCode)
    }

    @Test
    fun clearAllEmptiesTheSessionAndTheOfflineCourses() {
        facade.setAccessToken("token-1")
        facade.saveCourse(CacheEntry("course-1", courseStatus = 1))
        assertEquals("course-1", facade.getCourseById("course-1")?.id)

        facade.clearAll()
        assertNull(facade.getAccessToken())
        assertNull(facade.getCourseById("course-1"))
    }

    /**
     * Returns the RetrofitException the call throws. A call that succeeds fails the test, and any
     * other exception propagates.
     */
    private fun error(call: () -> Any): RetrofitException =
        try {
            call()
            throw AssertionError("the call succeeded")
        } catch (e: RetrofitException) {
            e
        }
}
