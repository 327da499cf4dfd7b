/*
 * Authorizes a request, sends the authorized request, and reports the result through the callback,
 * turning authorization failures and 4xx replies into responses that carry only an error.
 */
package com.prirevio.identitykit.oauth2.flows

import com.prirevio.identitykit.authorization.Authorizer
import com.prirevio.identitykit.getError
import com.prirevio.identitykit.network.NetworkClient
import com.prirevio.identitykit.network.NetworkRequest
import com.prirevio.identitykit.network.NetworkResponse

fun authorizeAndPerform(
    request: NetworkRequest,
    authorizer: Authorizer,
    networkClient: NetworkClient,
    callback: (NetworkResponse) -> Unit
) {
    authorizer.authorize(request) { networkRequest, error ->
        if (error == null) {
            // Sends the request produced by the authorizer, not the original one.
            networkClient.execute(networkRequest) { networkResponse ->
                // Client errors (4xx) are reported as an error-only response
                if (networkResponse.statusCode in 400..499) {
                    val errorResponse = NetworkResponse()
                    errorResponse.error = networkResponse.getError()
                    callback(errorResponse)
                } else {
                    // Other statuses, including 5xx, pass through unchanged.
                    callback(networkResponse)
                }
            }
        } else {
            // Authorization failure skips the network call entirely.
            val errorResponse = NetworkResponse()
            errorResponse.error = error
            callback(errorResponse)
        }
    }
}
