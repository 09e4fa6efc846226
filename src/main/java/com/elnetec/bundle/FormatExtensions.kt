package com.elnetec.bundle

import com.elnetec.data.memory.entity.Audiobook

// Formatting used by the entities themselves, kept apart from MiscExtensionsKt so that they do not
// depend on the screens that file reaches.

fun Float.formatRating() = String.format("%.1f", this)

fun Audiobook.authorsLabel() = authors.joinToString(", ") { author -> author.name }
