/*
 * Uploads old log files to Firebase Storage on start, but only when the flavor enables remote
 * config and FirebaseHelper.sendUserLogs() returns true. Each file goes to a child of the lazily
 * provided reference, named after the file. The local file is deleted once its upload succeeds.
 */
package com.elnetec.di.factory2

import android.net.Uri
import com.elnetec.AppFlavor
import com.elnetec.diagnostics.LogFilesManager
import com.elnetec.domain.feature.push.FirebaseHelper
import com.google.firebase.storage.StorageReference
import timber.log.Timber

class UserLogUploader(
        private val firebaseWrapper: FirebaseHelper,
        private val appFlavor: AppFlavor,
        private val logFilesManager: LogFilesManager,
        private val storageRefUserLogs: dagger.Lazy<StorageReference>
) : StartupTask {

    private fun uploadUserLogs() {
        // The Timber.forest().size > 0 check builds and logs the message only when a tree is
        // planted.
        if (Timber.forest().size > 0) Timber.d("sendUserLogs")
        if (appFlavor.isRemoteConfigEnabled && firebaseWrapper.sendUserLogs()) {
            logFilesManager.getOldLogFiles()
                    .forEach { file ->
                        val ref = storageRefUserLogs.get().child(file.name)
                        ref.putFile(Uri.fromFile(file))
                                .addOnSuccessListener {
                                    if (Timber.forest().size > 0) Timber.d("sendUserLogs success [path ${file.absolutePath}")
                                    // No failure listener is attached, so a file whose upload
                                    // fails stays on disk.
                                    file.delete()
                                }
                    }
        }
    }

    override fun start() {
        uploadUserLogs()
    }
}
