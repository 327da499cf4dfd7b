/*
 * Transport abstraction that runs a request and hands the resulting response to a callback.
 */
package com.prirevio.identitykit.network

fun interface NetworkClient {
    fun execute(request: NetworkRequest, callback: (NetworkResponse) -> Unit)
}
