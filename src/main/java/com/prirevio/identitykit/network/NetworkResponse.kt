/*
 * Status defaults to 0 and body to null; the mutable error field is assigned separately after
 * construction.
 */
package com.prirevio.identitykit.network

import com.prirevio.identitykit.oauth2.Error

class NetworkResponse(val statusCode: Int = 0, val body: String? = null) {
    var error: Error? = null
}
