package com.elnetec;

import android.os.Environment;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The device's part under Robolectric: the app's external storage volumes report themselves
 * mounted, as a phone's do (Robolectric knows no state for them and answers null).
 */
@Implements(Environment.class)
public class MountedStorageShadow extends ShadowEnvironment {

    @Implementation
    protected static String getExternalStorageState(File path) {
        return Environment.MEDIA_MOUNTED;
    }
}
