/*
 * Keys for the independent volume factors that are multiplied into the effective volume.
 */
package com.elnetec.domain.feature.playback.controller

enum class VolumeType {
    SNOOZE,
    ENDING_SAMPLE
}
