package com.elnetec.app.feature.deeplink.impl

import android.net.Uri
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.deeplink.navigation.Deeplink
import com.elnetec.deeplink.navigation.DeeplinkExtractor

/**
 * Reads links of the form `elnetec://<method label>[/<arg1>[/<arg2>]]`, the form
 * DeeplinkFactoryImpl writes. Arguments of a target whose arguments are encoded are URL-decoded;
 * the others are taken as written.
 */
class DeeplinkExtractorImpl : DeeplinkExtractor {

    override fun extract(link: String): Deeplink? {
        val uri = Uri.parse(link.trim())
        if (!Deeplink.SCHEME.equals(uri.scheme, ignoreCase = true)) {
            return null
        }
        val target = uri.encodedAuthority?.let { DeeplinkTarget.fromMethodLabel(it) } ?: return null
        val args = uri.encodedPath
            ?.split('/')
            ?.filter { it.isNotEmpty() }
            ?.map { if (target.argsAreEncoded) Uri.decode(it) else it }
            .orEmpty()
        val value = args.getOrNull(0)
        val extra = args.getOrNull(1)
        if (target.requiresArg1 && value == null) {
            return null
        }
        if (target.requiresArg2 && extra == null) {
            return null
        }
        return Deeplink(target, value, extra)
    }
}
