package com.elnetec;

import android.os.Environment;
import android.os.StatFs;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The device's part under Robolectric: the app's external storage volumes report themselves
 * mounted, as a phone's do (Robolectric knows no state for them and answers null), and a folder's
 * space is that of this machine's disk (Robolectric's StatFs answers 0 free).
 */
@Implements(Environment.class)
public class MountedStorageShadow extends ShadowEnvironment {

    @Implementation
    protected static String getExternalStorageState(File path) {
        return Environment.MEDIA_MOUNTED;
    }

    /** StatFs reads this machine's disk under the folder. */
    @Implements(StatFs.class)
    public static class DiskSpaceShadow extends ShadowStatFs {
        @Implementation
        @Override
        protected void __constructor__(String path) {
            restat(path);
        }

        @Implementation
        @Override
        protected void restat(String path) {
            File disk = new File(path);
            registerStats(path, blocks(disk.getTotalSpace()), blocks(disk.getFreeSpace()), blocks(disk.getUsableSpace()));
            super.restat(path);
        }

        private static int blocks(long bytes) {
            return (int) Math.min(Integer.MAX_VALUE, bytes / BLOCK_SIZE);
        }
    }
}
