package app.network2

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
import org.junit.Before
import org.junit.Test

/** Calls through ApiServiceImpl to a server on loopback: the request its annotations give, the answer, and the errors. */
class ApiServiceImplTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = CopyOnWriteArrayList<String>()
    private val api = ApiServiceImpl(NetworkSingleton())

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            seen += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("x-access-token")} $body"
            val (status, answer) = when (exchange.requestURI.path) {
                "/v2/users/register" -> 200 to "{\"user\":${JsonParser.parseString(body)}}"
                "/v2/org/details/rechargeSmsEmail/diy" -> 200 to "{}"
                else -> 403 to "{\"message\":\"Not your batch\"}"
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(NetworkSingleton.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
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
        assertNotNull(api.getRechargeHeader("token-1", 5, 1, 0, 1).blockingFirst())
        assertEquals("GET /v2/org/details/rechargeSmsEmail/diy?orgId=5&getEmail=1&getSms=0&getLiveCredits=1 token-1 ", seen[0])

        val user = JsonObject().apply { addProperty("mobile", "9000000001") }
        val answer = api.registerUser(user).blockingFirst()
        assertEquals("POST /v2/users/register null {\"mobile\":\"9000000001\"}", seen[1])
        assertEquals("9000000001", answer.getAsJsonObject("user").get("mobile").asString)
    }

    @Test
    fun failuresReachTheCallerAsRetrofitException() {
        val http = error { api.checkBatch("token-1", "B7").blockingFirst() }
        assertEquals("GET /batches/B7/check token-1 ", seen[0])
        assertEquals(RetrofitException.Kind.HTTP, http.kind)
        assertEquals(403, http.statusCode)
        assertEquals("Not your batch", http.errorMessage)
        assertEquals("Not your batch", http.getErrorBodyAs(JsonObject::class.java)!!.get("message").asString)

        server.stop(0)
        val network = error { api.checkBatch("token-1", "B7").blockingFirst() }
        assertEquals(RetrofitException.Kind.NETWORK, network.kind)
        assertEquals(0, network.statusCode)
    }

    private fun error(call: () -> Any): RetrofitException =
        try {
            call()
            throw AssertionError("the call succeeded")
        } catch (e: RetrofitException) {
            e
        }
}
