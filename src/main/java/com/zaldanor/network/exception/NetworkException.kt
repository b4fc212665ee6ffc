package com.zaldanor.network.exception

/**
 * A request that did not come back with a usable answer: the server could not be reached, the
 * answer could not be read, or (as APIException) the server answered with an error result.
 */
open class NetworkException(message: String?, cause: Throwable? = null) : Exception(message, cause) {

    companion object {
        /** The exception itself when it already is one, else one wrapping it. */
        @JvmStatic
        fun from(message: String?, cause: Throwable?): NetworkException {
            if (cause is NetworkException) {
                return cause
            }
            return NetworkException(message ?: cause?.message, cause)
        }
    }
}
