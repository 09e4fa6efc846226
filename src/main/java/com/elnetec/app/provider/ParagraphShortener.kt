/*
 * Shortens HTML by deleting whole <p>...</p> blocks, last first, until the text fits the length
 * limit.
 */
package com.elnetec.app.provider

import kotlin.text.Regex

class ParagraphShortener : Shortener {

    override fun shorten(html: String, length: Int): String {
        return if (html.length <= length) {
            html
        } else {
            val paragraphPattern = "<[p]>[\\S\\s]*?</[p]>"
            val regex = Regex(paragraphPattern)
            val matches = regex.findAll(html, 0).map { it.value }.toList().reversed()
            var shortenedText = html
            for (m in matches) {
                if (shortenedText.length <= length) {
                    break
                }
                // replace drops every copy of the same paragraph text at once; if no paragraphs
                // are left, the result can still exceed length.
                shortenedText = shortenedText.replace(m, "")
            }
            while (shortenedText.endsWith("\n")) {
                shortenedText = shortenedText.removeSuffix("\n")
            }
            shortenedText
        }
    }
}
