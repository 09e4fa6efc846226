package com.elnetec.data.memory.entity.enums

/**
 * Direction of a SortType; SortType.DEFAULT has none. paramValue is the value of the "order"
 * query parameter (see UrlBuilderImpl.addSort).
 */
enum class OrderType(val paramValue: String) {
    ASCENDING("asc"),
    DESCENDING("desc")
}
