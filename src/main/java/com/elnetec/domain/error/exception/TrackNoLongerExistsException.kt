package com.elnetec.domain.error.exception

/**
 * Carries no message or cause, so callers can tell it apart only by its type.
 */
class TrackNoLongerExistsException()
    : Exception()
