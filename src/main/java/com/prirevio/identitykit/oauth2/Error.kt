/*
 * Declares a contract that any error type meets by exposing a non-null message string.
 */
package com.prirevio.identitykit.oauth2

interface Error {
    val message: String
}
