/*
 * Two values telling whether a seek moves forward or backward.
 */
package com.elnetec.domain.feature.playback.state

enum class SeekDirection {
    FORWARD, BACKWARD;
}
