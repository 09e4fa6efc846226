package com.elnetec.domain.error.exception

import java.io.IOException

/**
 * Thrown from an OkHttp interceptor, so it is an IOException and reaches the call's error path.
 * Carries no message or cause, so callers can tell it apart only by its type.
 */
class ContentLengthHeaderMissingException()
    : IOException()
