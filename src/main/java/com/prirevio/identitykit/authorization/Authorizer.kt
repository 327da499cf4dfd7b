package com.prirevio.identitykit.authorization

import com.prirevio.identitykit.network.NetworkRequest
import com.prirevio.identitykit.oauth2.Error

/**
 * A fun interface, so tests pass a lambda as the authorizer.
 */
fun interface Authorizer {
    /** Calls back with the authorized request, or with an error. */
    fun authorize(request: NetworkRequest, callback: (NetworkRequest, Error?) -> Unit)
}
