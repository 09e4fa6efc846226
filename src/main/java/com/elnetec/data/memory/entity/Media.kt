/*
 * Extends HalBaseModel with nullable dash and audioFiles fields under the table name Media.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel

class Media(
    var dash: Dash? = null,
    var audioFiles: AudioFiles? = null
) : HalBaseModel() {
    companion object {
        const val TABLE_NAME = "Media"
    }
}
