package com.elnetec.data.memory.entity.enums

/**
 * Kind of a catalogue product. Product.type derives it from the product's links: a podcast link
 * gives PODCAST, a cycle link CYCLE, anything else AUDIOBOOK.
 */
enum class ProductType {
    AUDIOBOOK,
    PODCAST,
    CYCLE
}
