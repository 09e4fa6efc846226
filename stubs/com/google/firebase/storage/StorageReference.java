// Replaces Firebase Storage's StorageReference (com.google.firebase.storage), which the registry
// doesn't serve. A small replacement written from the app's callers (di/factory/FirebaseModule.kt,
// di/factory2/UserLogUploader.kt): a path in the storage folder of FirebaseStorage.
package com.google.firebase.storage;

import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StorageReference {

    private static final ExecutorService UPLOADS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "storage-uploads");
        thread.setDaemon(true);
        return thread;
    });

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference at the relative path under this one ("a/b" style; empty segments dropped). */
    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty() || segment.equals(".")) continue;
            if (segment.equals("..")) throw new IllegalArgumentException("Path leaves the bucket: " + pathString);
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /** Copies the file's bytes to this path of the storage folder, in the background. */
    public UploadTask putFile(Uri uri) {
        final File target = new File(storage.getRoot(), path);
        return new UploadTask(this, UPLOADS, () -> {
            if (path.isEmpty()) throw new IOException("Can't upload to the bucket's root");
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Can't create " + parent);
            }
            long copied = 0;
            try (InputStream in = storage.getContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) throw new IOException("Can't read " + uri);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    copied += read;
                }
            }
            return copied;
        });
    }

    @Override
    public String toString() {
        return "storage:" + getPath();
    }
}
