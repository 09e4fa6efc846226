/*
 * Abstract DBFlow model that gives its subclasses a string id, a storage date defaulting to
 * construction time, and a self link.
 */
package com.elnetec.data.memory.entity.base

import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.Date

abstract class HalBaseModel(

    var id: String = "",

    var storedAt: Date = Date(),

    var linkSelf: String = ""

) : BaseModel() {

    companion object {
        const val ID = "id"
        const val LINK_SELF = "linkSelf"
        const val STORED_AT = "storedAt"
    }
}
