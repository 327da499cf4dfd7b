package com.prirevio.identitykit

import com.prirevio.identitykit.network.NetworkResponse
import com.prirevio.identitykit.oauth2.Error

/** The OAuth 2.0 error body's error_description, else its error, else `HTTP <status>`. */
fun NetworkResponse.getError(): Error {
    // A null body is searched as empty text, so the status fallback applies.
    fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(body ?: "")?.groupValues?.get(1)
    val text = field("error_description") ?: field("error") ?: "HTTP $statusCode"
    return object : Error {
        override val message = text
    }
}
