/*
 * Checks whether the Instagram package is installed and opens Instagram's story share screen with
 * a local image. Sharing runs inside the navigator's dispatch block, which provides the activity.
 * Inside it, the image file becomes a content URI from the app's FileProvider, and read access to
 * that URI is granted to the Instagram package. The story intent is started only when some
 * installed activity resolves it, so a missing handler is skipped silently.
 */
package com.elnetec.h.g.instagram

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import com.elnetec.navigation.IntentFactory
import com.elnetec.ui.dialog.MainNavigator
import java.io.File

class InstaStorySharerImpl(

        private val context: Context,
        private val packageManager: PackageManager,
        private val np: MainNavigator

) : InstaStorySharer {

    override fun isInstagramInstalled(): Boolean {

        return try {
            // The returned package info is discarded; only whether the call throws
            // NameNotFoundException decides the answer.
            packageManager.getPackageInfo(CLIENT_APP_ID, 0)
            true
        } catch (notInstalledException: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun shareInstaStory(metadata: ShareInstaStoryMetadata) {

        np.dispatch {
            val activity = it.activity
            // The authority is the package name plus ".fileprovider", which must match a declared
            // FileProvider; getUriForFile throws IllegalArgumentException for paths outside its
            // configured roots.
            val imgUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(metadata.imageFilePath))
            val instagramIntent = IntentFactory.builder(activity).instagramStoryIntent(
                    metadata.attributeLink,
                    imgUri,
                    metadata.topColorHex,
                    metadata.bottomColorHex
            )

            // Instagram needs read access to the shared image
            context.grantUriPermission(CLIENT_APP_ID, imgUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // resolveActivity returns null when nothing can handle the intent, and skipping the
            // launch then avoids ActivityNotFoundException.
            val activityInfo = activity.packageManager.resolveActivity(instagramIntent, 0)
            if (activityInfo != null) {
                activity.startActivityForResult(instagramIntent, 0)
            }
        }
    }

    companion object {
        /**
         * Instagram's package name, used both for the install check and as the target of the URI
         * grant.
         */
        const val CLIENT_APP_ID = "com.instagram.android"
    }
}
