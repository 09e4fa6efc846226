/*
 * Compares two optional current-attachment triples by attachment id alone, ignoring the range and
 * audiobook id.
 */
package com.elnetec.di.player

import com.elnetec.data.memory.entity.Attachment
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import io.reactivex.functions.BiPredicate

internal object AttachmentChangeComparator : BiPredicate<Optional<Triple<Attachment, IntRange, String>>, Optional<Triple<Attachment, IntRange, String>>> {
    override fun test(
        old: Optional<Triple<Attachment, IntRange, String>>,
        newValue: Optional<Triple<Attachment, IntRange, String>>
    ): Boolean {
        // True when the ids differ. An empty side gives a null id, so empty against present
        // differs, while two empties do not.
        return old.orNull()?.first?.id != newValue.orNull()?.first?.id
    }
}
