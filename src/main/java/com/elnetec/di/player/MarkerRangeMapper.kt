/*
 * Turns the attachments and the optional playlist into one list of attachment ranges per marker,
 * each range a fraction of that marker's duration. With no playlist the result is empty. Array
 * order follows the playlist's marker order.
 */
package com.elnetec.di.player

import com.elnetec.data.memory.entity.Attachment
import com.elnetec.data.memory.entity.Marker
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.util.Optional
import com.elnetec.util.ofNullable as toOptional
import io.reactivex.functions.Function
import kotlin.math.max
import kotlin.math.min

internal object MarkerRangeMapper : Function<Pair<List<Attachment>, Optional<Playlist>>, Optional<Array<List<ClosedRange<Float>>>>> {
    override fun apply(pair: Pair<List<Attachment>, Optional<Playlist>>): Optional<Array<List<ClosedRange<Float>>>> {
        val (attachments, optionalPlaylist) = pair
        return (
            if (optionalPlaylist.isPresent())
                optionalPlaylist.get().markers.map<Marker, List<ClosedRange<Float>>> { marker ->
                    val durationInMs = marker.durationInMs
                    // Attachments with a time range are kept if they start or stop inside the
                    // marker or strictly span it on both sides.
                    val overallStartTimeInMs = marker.overallStartTimeInMs
                    // An attachment spanning a whole marker with neither end inside it gets the
                    // full range there.
                    attachments.filter { it.timeRangeInMs != null }
                        // Either start or stop lies in the marker's range, or it spans the marker
                        .filter { it.startsAtInMs?.let { time -> marker.overallTimeRangeInMs.contains(time) } ?: false || it.stopsAtInMs?.let { time -> marker.overallTimeRangeInMs.contains(time) } ?: false || it.startsAtInMs?.let { start -> it.stopsAtInMs?.let { stop -> start < overallStartTimeInMs && stop > overallStartTimeInMs + durationInMs } } ?: false }
                        .map {
                            // Bounds are clamped to the marker. For a marker at 60000 ms lasting
                            // 10000 ms, an attachment at 55000..62000 gives 0..2000, then
                            // 0.0..0.2. A zero duration makes the float fractions NaN or infinite.
                            Pair(
                                max(0, it.startsAtInMs!! - overallStartTimeInMs),
                                min(it.stopsAtInMs!! - overallStartTimeInMs, durationInMs)
                            )
                        }.map { (start: Int, end: Int) ->
                            start.toFloat() / durationInMs.toFloat()..end.toFloat() / durationInMs.toFloat()
                        }
                }.toTypedArray()
            else null
        ).toOptional()
    }
}
