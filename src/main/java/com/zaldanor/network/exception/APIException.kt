package com.zaldanor.network.exception

/** The server answered with an error result; code is its result code (see ErrorCodes). */
class APIException(val code: Int, message: String?) : NetworkException(message)
