/*
 * Request value holding a URL plus headers, which default to an empty map.
 */
package com.prirevio.identitykit.network

data class NetworkRequest(val url: String, val headers: Map<String, String> = emptyMap())
