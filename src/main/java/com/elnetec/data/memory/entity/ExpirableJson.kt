/*
 * Stores a JSON string under a unique key as a DBFlow row, together with an optional expiry time
 * in milliseconds; the companion constants give the table and column names.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.database.Db
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = Db::class, name = ExpirableJson.TABLE_NAME)
class ExpirableJson(
        @PrimaryKey @Column var key: String = "",
        @Column var expireAtInMs: Long? = null,
        @Column var json: String = ""
) : BaseModel() {
    /**
     * Each value matches its property name, which DBFlow uses as the column name.
     */
    companion object {
        const val KEY = "key"
        const val TABLE_NAME = "ExpirableJson"
        const val EXPIRE_AT_IN_MS = "expireAtInMs"
        const val JSON = "json"
    }
}
