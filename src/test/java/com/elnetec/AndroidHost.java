package com.elnetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.compat.Compatibility;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IInterface;
import com.elnetec.domain.feature.playback.PlaybackService;
import com.elnetec.stubserver.State;
import com.elnetec.stubserver.StubApiServer;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import javax.inject.Provider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Android's part that Robolectric leaves to the test: the bound playback service, the media it plays, the device. */
public final class AndroidHost {
    /** SharedPreferencesImpl's change id for the null key on clear(), enabled from target 30. */
    private static final long CALLBACK_ON_CLEAR_CHANGE = 119147584L;
    private static StubApiServer server;

    private AndroidHost() {
    }

    /**
     * The API server replacement's root, also set as the app's server property: one server for
     * the test JVM, as the app's static caches outlive each test's App.
     */
    public static String serverUrl() throws IOException {
        String url = System.getProperty("elnetec.server.url");
        if (url == null) {
            server = StubApiServer.start(new File("stubs/server-data"), 0);
            url = server.getRootUrl();
            System.setProperty("elnetec.server.url", url);
        }
        return url;
    }

    /** What the server replacement keeps (users, their tokens, favourites, …); lock on it to read or change it. */
    public static State serverState() throws IOException {
        serverUrl();
        return server.getState();
    }

    /**
     * Runs PlaybackService and hands its binder to whoever binds it, as Android does; the media
     * player opens the media it is given (as the app's sounds), which Robolectric's knows none of
     * until told (its provider is reset with each test).
     */
    public static ServiceController<PlaybackService> runPlaybackService() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(media -> new ShadowMediaPlayer.MediaInfo());
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class);
        Intent bind = new Intent("android.media.browse.MediaBrowserService").setClass(app, PlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class),
                new Binder() {
                    @Override
                    public IInterface queryLocalInterface(String descriptor) {
                        return service.get().onBind(bind).queryLocalInterface(descriptor);
                    }
                });
        return service.create();
    }

    /**
     * What a phone gives the app beside it: a browser for the web links that the app opens outside
     * itself, and SharedPreferences that report a clear() to their listeners with a null key only
     * to apps that target 30 or later (Robolectric reports it whatever the app's target).
     */
    public static void device() {
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            Compatibility.setOverrides(new Compatibility.ChangeConfig(Collections.emptySet(), Collections.singleton(CALLBACK_ON_CLEAR_CHANGE)));
        }
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    /**
     * The process's ON_CREATE for the App, as lifecycle-process's manifest provider brings it on a
     * device (Robolectric creates no manifest providers, and its ProcessLifecycleOwner outlives each
     * test's App).
     */
    public static void appCreated() {
        ((App) RuntimeEnvironment.getApplication()).onAppCreated();
    }

    /** An object of the app's graph, read from the provider field that DaggerAppComponent keeps it in. */
    @SuppressWarnings("unchecked")
    public static <T> T fromGraph(String provider) throws Exception {
        Object graph = App.AppCompanion.getInstance();
        Field field = graph.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(graph)).get();
    }
}
