/*
 * Tests authorizeAndPerform with synchronous stub authorizers and clients, covering an authorized
 * success, a 404 body turned into an error message, and an authorization failure that must never
 * reach the network.
 */
package com.prirevio.identitykit.oauth2.flows

import com.prirevio.identitykit.authorization.Authorizer
import com.prirevio.identitykit.network.*
import com.prirevio.identitykit.oauth2.Error
import kotlin.test.*

class AuthorizationFlowTest {
    private fun perform(
        authorizer: Authorizer = Authorizer { r, cb -> cb(r.copy(headers = mapOf("Authorization" to "t")), null) },
        client: NetworkClient
    ): NetworkResponse {
        val responses = mutableListOf<NetworkResponse>()
        authorizeAndPerform(NetworkRequest("u"), authorizer, client) { responses += it }
        // single() fails unless the callback ran exactly once before authorizeAndPerform returned.
        return responses.single()
    }

    private fun errorOf(body: String) = perform { _, cb -> cb(NetworkResponse(404, body)) }
        .also { assertEquals(null, it.body) }.error?.message

    @Test fun success() {
        val response = perform { r, cb -> cb(NetworkResponse(200, r.headers["Authorization"])) }
        assertEquals(200 to "t", response.statusCode to response.body)
    }

    @Test fun clientError() {
        assertEquals("d", errorOf("""{"error":"c","error_description":"d"}"""))
        assertEquals("c", errorOf("""{"error": "c"}"""))
        // A body with neither field falls back to the status text.
        assertEquals("HTTP 404", errorOf("x"))
    }

    @Test fun failedAuthorization() {
        val error = object : Error { override val message = "" }
        // The throwing client fails the test if a request is sent, and assertSame requires the
        // authorizer's own error instance to be passed through.
        assertSame(error, perform({ r, cb -> cb(r, error) }) { _, _ -> throw AssertionError() }.error)
    }
}
