/*
 * Table-of-contents entry with a title and a duration in milliseconds, defaulting to empty and
 * zero.
 */
package com.elnetec.data.memory.entity

class TocItem(var title: String = "", var durationInMs: Long = 0)
