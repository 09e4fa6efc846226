/*
 * Checks that an audio file fetched by the app's DownloadManager is stored in the SimpleCache with
 * the same length but different bytes, and that the graph's cache reader turns those bytes back
 * into the original. The test first reads the file straight from the local server to get the
 * reference bytes. It then marks the device as on Wi-Fi, resumes the manager and adds the request,
 * and polls the DownloadIndex while advancing the main looper until the download ends. readAll
 * drains any DataSource into a byte array for the final comparison. The last check compares the
 * key chain's secret key with one a fresh KeyChainImpl reads.
 */
package com.elnetec.domain.feature.playback;

import static org.junit.Assert.assertArrayEquals;
import static com.elnetec.AndroidHost.fromGraph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import com.elnetec.App;
import com.elnetec.AndroidHost;
import com.elnetec.app.feature.keychain.KeyChain;
import com.elnetec.app.feature.keychain.impl.KeyChainImpl;
import com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A track file downloaded by the graph's DownloadManager lands encrypted in the cache and reads back plain. */
@RunWith(RobolectricTestRunner.class)
public class EncryptedDownloadTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before the class's tests, and only the call's effect matters because the
        // returned URL is dropped.
        AndroidHost.serverUrl();
    }

    public static byte[] readAll(DataSource source, DataSpec spec) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // open must come before any read. The loop reads up to 4096 bytes at a time, writes only
        // the n bytes returned, and stops on C.RESULT_END_OF_INPUT.
        source.open(spec);
        byte[] buffer = new byte[4096];
        for (int n; (n = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; ) out.write(buffer, 0, n);
        source.close();
        return out.toByteArray();
    }

    @Test
    public void downloadedFileIsCachedEncryptedAndReadsBackThroughTheDecryptingSource() throws Exception {
        // The file is fetched directly with java.net.URL, outside the app, so plain is the
        // reference that the cached and decrypted bytes are compared with.
        String url = AndroidHost.serverUrl() + "/files/sound.wav";
        byte[] plain;
        try (InputStream in = new URL(url).openStream()) {
            plain = in.readAllBytes();
        }

        AndroidHost.runPlaybackService();
        // the device is on Wi-Fi (downloads wait for it by default)
        Application app = RuntimeEnvironment.getApplication();
        // The shadow reports a connected Wi-Fi network, and the CONNECTIVITY_ACTION broadcast that
        // follows announces the change to receivers.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        DownloadManager manager = fromGraph("downloadManagerProvider");
        DownloadRequestFactory requests = fromGraph("downloadRequestFactoryProvider");
        DownloadIndex index = fromGraph("downloadIndexProvider");
        // resumeDownloads ends any paused state in the manager, so the added request can start
        // once its requirements are met.
        manager.resumeDownloads();
        manager.addDownload(requests.createAudioRequest(url));
        Download download = null;
        // Polls for up to 30 s. Each pass advances the main looper by 20 ms of fake time and also
        // sleeps 20 ms of real time, because download work can run off the main thread. The loop
        // stops early on COMPLETED or FAILED.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            download = index.getDownload(url);
            if (download != null && (download.state == Download.STATE_COMPLETED || download.state == Download.STATE_FAILED)) break;
        }
        assertEquals(Download.STATE_COMPLETED, download.state);
        // Bytes downloaded equal to the reference length show that the whole file was fetched.
        assertEquals(plain.length, download.getBytesDownloaded());

        // the cache holds the file's length in bytes, but not the plain bytes
        SimpleCache cache = fromGraph("simpleCacheProvider");
        // Only files ending in .cache are counted, and exactly one is expected, so the file must
        // sit in a single cache file and the cache must hold nothing else.
        File[] cached = cache.getCacheDir().listFiles((dir, name) -> name.endsWith(".cache"));
        assertEquals(1, cached.length);
        byte[] onDisk = Files.readAllBytes(cached[0].toPath());
        // An equal length but different content shows that encryption keeps the size of the file
        // while changing its bytes.
        assertEquals(plain.length, onDisk.length);
        assertFalse(Arrays.equals(plain, onDisk));

        // the app's encrypted cache reader (createEncryptedCacheDataSourceFactory) gives the plain bytes back
        CacheDataSource.Factory encryptedRead = fromGraph("factoryProvider4");
        // Position 0 with C.LENGTH_UNSET asks for the whole file, and the URL is passed as the
        // DataSpec's cache key.
        assertArrayEquals(plain, readAll(encryptedRead.createDataSource(), new DataSpec(Uri.parse(url), 0, C.LENGTH_UNSET, url)));
        // the cache's key is kept, so the next process (a new key chain) reads the file too
        KeyChain keys = fromGraph("keyChainProvider");
        // assertArrayEquals compares the key bytes, not the array references.
        assertArrayEquals(keys.secretKey(), new KeyChainImpl(app).secretKey());
    }
}
