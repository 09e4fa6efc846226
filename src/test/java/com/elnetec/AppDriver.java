package com.elnetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elnetec.domain.feature.playback.PlaybackService;
import com.elnetec.presentation.screen.splash.SplashActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowDialog;

/**
 * Android's part for tests that use the app as a user does: starts the activities the app starts
 * (a singleTask activity already running gets the intent as a new intent, the ones above it finish),
 * finishes the ones it finishes, runs the main looper and finds and taps what the screens show.
 */
public final class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The task's activities, the front one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The started services, each created once and then given each command sent to it. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    /** The app's start: the playback service, the app's features, then the launcher with this intent. */
    public static AppDriver launch(Intent launch) throws Exception {
        AndroidHost.serverUrl();
        AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        // the device is on Wi-Fi (downloads wait for it by default)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver driver = new AppDriver();
        driver.send(launch.setClass(driver.app, SplashActivity.class));
        return driver;
    }

    /** An intent from outside the app (a launcher, a notification, a link), as Android delivers it. */
    public void send(Intent intent) throws Exception {
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        run(500);
    }

    /** Runs the app for about ms milliseconds. */
    public void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) step();
    }

    /** Runs the app until the condition holds (at most 30 s of real time: downloads run on real threads). */
    public boolean await(BooleanSupplier condition) throws Exception {
        for (long limit = System.currentTimeMillis() + 30_000; !condition.getAsBoolean() && System.currentTimeMillis() < limit; ) step();
        return condition.getAsBoolean();
    }

    public Activity front() {
        return stack.get(stack.size() - 1).get();
    }

    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(10);
        Intent next = shadowOf(app).getNextStartedActivity();
        ComponentName target = next == null ? null : next.getComponent() != null ? next.getComponent()
                : next.resolveActivity(app.getPackageManager());
        if (target != null) start(next, target);
        for (Intent command; (command = shadowOf(app).getNextStartedService()) != null; ) {
            String name = command.getComponent().getClassName();
            if (name.equals(PlaybackService.class.getName())) continue; // AndroidHost runs it
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create();
                services.put(name, service);
            }
            service.withIntent(command).startCommand(0, ++startId);
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) finish(c);
        }
    }

    private void start(Intent intent, ComponentName target) throws Exception {
        ActivityInfo info = app.getPackageManager().getActivityInfo(target, 0);
        ActivityController<? extends Activity> running = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(target.getClassName())) running = c;
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        if (running != null && (clearTop || singleTask)) {
            while (stack.get(stack.size() - 1) != running) finish(stack.get(stack.size() - 1));
            if (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                running.pause().newIntent(intent).resume();
                return;
            }
            finish(running); // a standard one is made anew
        }
        ActivityController<? extends Activity> front = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (front != null) front.pause();
        stack.add(Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), intent).setup());
        if (front != null) front.stop();
    }

    private void finish(ActivityController<? extends Activity> c) {
        boolean wasFront = stack.get(stack.size() - 1) == c;
        stack.remove(c);
        if (wasFront) c.pause();
        if (!stack.isEmpty() && wasFront) stack.get(stack.size() - 1).restart().resume();
        c.stop().destroy();
    }

    /** The back key. */
    public void back() throws Exception {
        front().onBackPressed();
        run(300);
    }

    /** The views shown: the front dialog's, else the front activity's. */
    public View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == front()) return dialog.getWindow().getDecorView();
        return front().getWindow().getDecorView();
    }

    /** A shown view with this text, or null. */
    public TextView find(String text) {
        return find(screen(), text);
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows this text (the nearest clickable view holding it), then runs the app. */
    public void tap(String text) throws Exception {
        TextView shown = find(text);
        if (shown == null) throw new AssertionError("not shown: " + text + "\n" + texts());
        tap(shown);
    }

    public void tap(View view) throws Exception {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        run(300);
    }

    /** The texts shown, for failure messages. */
    public String texts() {
        List<String> texts = new ArrayList<>();
        collect(screen(), texts);
        return front().getClass().getSimpleName() + ": " + String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
