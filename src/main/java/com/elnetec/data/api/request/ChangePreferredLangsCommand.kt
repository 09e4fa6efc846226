/*
 * Holds a set of language codes, so duplicates collapse, for the command named
 * ChangePreferredLanguages.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class ChangePreferredLangsCommand(
        val languages: Set<String>
) : BaseCommand("ChangePreferredLanguages")
