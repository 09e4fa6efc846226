package com.elnetec.playback.attachment

import com.elnetec.data.memory.entity.Attachment
import com.elnetec.util.Optional
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Listen for changes/interactions with media attachments.
 */
interface AttachmentPlayback {
    /**
     * A stream of attachment ranges, one list per playlist marker. A range is positioned on the
     * progress of its marker, so a range from 0.0 to 0.2 is the first 20% of the marker etc.
     * Ranges do not have to be continuous (they can have gaps).
     *  empty: No playlist.
     */
    fun attachmentRangesStream(): Flowable<Optional<Array<List<ClosedRange<Float>>>>>

    /**
     * Emits the attachment at the current playback position, or empty when there is none.
     * The integer range holds the position within the attachment and the attachment's length, in ms.
     * string - id of the audiobook to which this attachment belongs.
     */
    fun currentAttachmentStream(): Flowable<Optional<Triple<Attachment, IntRange, String>>>

    /**
     * Call to record the time of the last interaction.
     * Autoplay is suppressed for two seconds after it.
     */
    fun recordInteraction()

    /**
     * Observe attachment events where the attachment should be autoplayed.
     * Events are emitted only if enabled in the settings, only once until the next attachment
     * notification, and only if at least two seconds passed since the last call to [recordInteraction].
     * While subscribed, attachment notifications are not shown when the app is in foreground.
     */
    fun observeAutoplayAttachment(): Observable<Attachment>

    /**
     * Emits the attachment with the given id when it stops being the current one.
     */
    fun observeAttachmentHidden(attachmentId: String): Observable<Attachment>
}
