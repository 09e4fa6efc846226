package com.elnetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import com.elnetec.domain.feature.playback.PlaybackService;
import java.lang.reflect.Field;
import javax.inject.Provider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Android's part that Robolectric leaves to the test: the bound playback service. */
public final class AndroidHost {
    private AndroidHost() {
    }

    /** Runs PlaybackService and hands its binder to whoever binds it, as Android does. */
    public static void runPlaybackService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class);
        Intent bind = new Intent("android.media.browse.MediaBrowserService").setClass(app, PlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class),
                new Binder() {
                    @Override
                    public IInterface queryLocalInterface(String descriptor) {
                        return service.get().onBind(bind).queryLocalInterface(descriptor);
                    }
                });
        service.create();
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
