package com.elnetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.elnetec.presentation.screen.splash.SplashActivity;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Android's part for the screens' tests, as AppRunner does it: launches SplashActivity with a
 * deeplink, starts the activities the app starts, runs the main looper with its clock moving.
 */
final class ScreensDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Launches the deeplink as Android delivers it (the test class starts the server @BeforeClass). */
    ScreensDriver(String deeplink) throws Exception {
        this(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** Starts the activity of the intent. */
    ScreensDriver(Intent intent) throws Exception {
        AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        String name = intent.resolveActivity(app.getPackageManager()).getClassName();
        stack.push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
    }

    Activity front() {
        return stack.peek().get();
    }

    /** Runs the app until the front screen meets the condition (at most 30 s); false when it never did. */
    boolean until(BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            Intent next = shadowOf(app).getNextStartedActivity();
            ComponentName target = next == null ? null : next.resolveActivity(app.getPackageManager());
            ActivityController<? extends Activity> top = stack.peek();
            if (target != null) {
                top.pause();
                stack.push(Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), next).setup());
                top.stop();
            }
            for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController<?>[0])) {
                if (!c.get().isFinishing() || stack.size() == 1) continue;
                if (c == stack.peek()) c.pause().stop();
                stack.remove(c.destroy());
            }
            if (target == null && stack.peek() != top) stack.peek().restart().resume();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    /** Whether a shown text view of a window (screen or dialog) holds the text. */
    boolean shows(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            if (shows(windows.getRootView(name), text)) return true;
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
