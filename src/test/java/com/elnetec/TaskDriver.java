package com.elnetec;

import static org.junit.Assert.fail;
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
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetec.cache.store.TokenStore;
import com.elnetec.data.memory.entity.Token;
import com.elnetec.domain.feature.playback.PlaybackService;
import com.elnetec.lite.R;
import com.elnetec.presentation.screen.splash.SplashActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Android's part for a test that uses the app as a person does (as AppRunner runs it): launches
 * SplashActivity (with a deeplink as an ACTION_VIEW intent), starts the activities the app starts
 * (a singleTask activity already running, or one reached with CLEAR_TOP, gets the intent as a new
 * intent and the ones above it finish), runs the services the app starts (the playback service is
 * AndroidHost's), hands a finished activity's result to the one below, runs the main looper with
 * its clock moving, and finds, clicks and types into the views shown. Intents that no activity of the app takes
 * (browser, share, e-mail) are kept in {@link #outside}. The test class starts the server in its
 * {@code @BeforeClass} ({@link AndroidHost#serverUrl()}), before Robolectric builds the App.
 */
public final class TaskDriver {
    private static final long TIMEOUT_MS = 30_000;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intent each activity was started with, to hand its result to the one below. */
    private final Map<ActivityController<? extends Activity>, Intent> requests = new IdentityHashMap<>();
    /** Every activity intent the app started, in order. */
    public final List<Intent> started = new ArrayList<>();
    public final List<Intent> outside = new ArrayList<>();
    /** The started services, each created once and then given each command sent to it. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    /** The host's part once per test: the bound playback service, the device and the process's ON_CREATE. */
    public TaskDriver() {
        AndroidHost.runPlaybackService();
        AndroidHost.device();
        AndroidHost.appCreated();
    }

    /** Closes what runs and starts the app from the launcher, or with the deeplink, until it settles. */
    public TaskDriver launch(String deeplink) {
        return launchWith(deeplink == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)));
    }

    /** Closes what runs and starts SplashActivity with this intent, until it settles. */
    public TaskDriver launchWith(Intent launch) {
        close();
        launch.setClass(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shadowOf(app).clearNextStartedActivities();
        requests.clear();
        started.clear();
        outside.clear();
        stack.push(Robolectric.buildActivity(SplashActivity.class, launch).setup());
        return settle();
    }

    /** Closes every activity, as when the app's task is removed: each one finishes, so no screen's presenter outlives it. */
    public void close() {
        while (!stack.isEmpty()) {
            try {
                close(stack.peek());
            } catch (RuntimeException e) {
                // a screen that an earlier fault left half made: the new start doesn't need it
            }
        }
    }

    /** Finishes the front activity, as Android does when its task is cleared or removed. */
    private void close(ActivityController<? extends Activity> front) {
        stack.remove(front);
        requests.remove(front);
        front.get().finish();
        front.pause().stop().destroy();
    }

    /** An intent from outside the app (a link, a notification, a shortcut) as Android delivers it, until it settles. */
    public TaskDriver send(Intent intent) {
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return settle();
    }

    /**
     * The device is on Wi-Fi (downloads wait for it by default): told as Android tells it, by the
     * connectivity broadcast and to the registered network callbacks.
     */
    public TaskDriver onWifi() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        return this;
    }

    /** One turn: the main looper's work with its clock moving, the background threads, the activities. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // finishAffinity() finishes the task's activities (those it held before the caller went on)
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (FinishAffinityShadow.callers.remove(c.get())) stack.forEach(other -> other.get().finish());
        }
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            ComponentName target = next.getComponent() != null ? next.getComponent() : next.resolveActivity(app.getPackageManager());
            if (target == null || !target.getPackageName().equals(app.getPackageName())) {
                outside.add(next);
                continue;
            }
            started.add(next);
            if (reuse(next, target)) continue;
            ActivityController<? extends Activity> front = stack.peek();
            if (front != null) front.pause();
            try {
                stack.push(Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), next).setup());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            requests.put(stack.peek(), next);
            if (front != null) front.stop();
        }
        for (Intent command; (command = shadowOf(app).getNextStartedService()) != null; ) {
            String name = command.getComponent().getClassName();
            if (name.equals(PlaybackService.class.getName())) continue; // AndroidHost runs it
            try {
                ServiceController<? extends Service> service = services.get(name);
                if (service == null) services.put(name, service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create());
                service.withIntent(command).startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent request = requests.remove(done);
            done.pause().stop().destroy();
            ActivityController<? extends Activity> below = stack.peek();
            if (below == null) break;
            if (request != null) {
                shadowOf(below.get()).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            below.restart().resume();
        }
        // a finished one below the front (already stopped) goes
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c != stack.peek() && c.get().isFinishing()) {
                stack.remove(c);
                requests.remove(c);
                c.destroy();
            }
        }
    }

    /**
     * A singleTask activity that runs (and isn't finishing), or one that a CLEAR_TOP intent reaches: the ones above it
     * finish, and it gets the intent as a new intent (a standard one without SINGLE_TOP is made anew).
     */
    private boolean reuse(Intent intent, ComponentName target) {
        ActivityController<? extends Activity> running = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (running == null && !c.get().isFinishing() && c.get().getClass().getName().equals(target.getClassName())) running = c;
        }
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(target, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        boolean singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        if (running == null || (!singleTask && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0)) return false;
        boolean wasFront = stack.peek() == running;
        while (stack.peek() != running) close(stack.peek());
        if (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            (wasFront ? running.pause() : running.restart()).newIntent(intent).resume();
            return true;
        }
        close(running);
        return false;
    }

    /** Picks an item of the front activity's options menu, then settles. */
    public TaskDriver menu(int itemId) {
        shadowOf(front()).clickMenuItem(itemId);
        return settle();
    }

    /** Runs until the front screen's texts stay the same for a second. */
    public TaskDriver settle() {
        long limit = System.currentTimeMillis() + TIMEOUT_MS;
        String last = null;
        long since = 0;
        while (System.currentTimeMillis() < limit) {
            step();
            String now = stack.isEmpty() ? "" : front().getClass().getName() + screen() + texts();
            if (!now.equals(last)) {
                last = now;
                since = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - since > 1000) {
                break;
            }
        }
        return this;
    }

    /** Runs until the condition holds; fails with the texts shown when it never does. */
    public void await(String what, BooleanSupplier condition) {
        long limit = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > limit) fail("No " + what + " on " + describe());
            step();
        }
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The screen (fragment) that the front activity shows in its container. */
    public Fragment screen() {
        Activity front = front();
        return front instanceof FragmentActivity
                ? ((FragmentActivity) front).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) : null;
    }

    /** The dialog (sheet) shown over the front activity's screen, if any. */
    public DialogFragment dialog() {
        DialogFragment shown = null;
        if (front() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) front()).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) shown = (DialogFragment) f;
            }
        }
        return shown;
    }

    /** The windows shown: the front activity's and the dialog over it, if one shows. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) windows.add(dialog.getWindow().getDecorView());
        if (front() != null) windows.add(front().getWindow().getDecorView());
        return windows;
    }

    /** The shown view whose text is this (waiting for it to show, then scrolling the lists down to it). */
    public TextView find(String text) {
        TextView[] found = new TextView[1];
        long scrollFrom = System.currentTimeMillis() + 1500;
        await("\"" + text + "\"", () -> {
            if ((found[0] = findIn(text)) != null) return true;
            if (System.currentTimeMillis() > scrollFrom) {
                List<RecyclerView> lists = new ArrayList<>();
                for (View window : windows()) all(window, RecyclerView.class, lists);
                for (RecyclerView list : lists) list.scrollBy(0, list.getHeight() / 2);
            }
            return false;
        });
        return found[0];
    }

    private TextView findIn(String text) {
        for (View window : windows()) {
            TextView found = find(window, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown text, as a finger does. */
    public TaskDriver click(String text) {
        return tap(find(text));
    }

    /**
     * The view, or a view inside it, or the first one holding it, that listens for clicks takes the
     * click; else a touch at its middle.
     */
    public TaskDriver tap(View view) {
        View target = listening(view);
        for (View v = view; target == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) target = v;
        }
        if (target != null) {
            // a disabled control takes no tap
            if (target.isEnabled()) target.performClick();
            return settle();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return settle();
    }

    private static View listening(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listening(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types the text into the edit field with this id. */
    public TaskDriver type(int id, String text) {
        ((TextView) view(id)).setText(text);
        return settle();
    }

    /** The shown view with this id, dialogs first (waiting for it to show). */
    public View view(int id) {
        View[] found = new View[1];
        await("view " + id, () -> {
            for (View window : windows()) {
                View v = window.findViewById(id);
                if (v != null && v.isShown()) return (found[0] = v) != null;
            }
            return false;
        });
        return found[0];
    }

    /** The first shown view of this type, dialogs first (waiting for it to show). */
    public <T extends View> T view(Class<T> type) {
        List<T> found = new ArrayList<>();
        await(type.getSimpleName(), () -> {
            for (View window : windows()) all(window, type, found);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static <T extends View> void all(View view, Class<T> type, List<T> found) {
        if (!view.isShown()) return;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    public boolean shows(String text) {
        return findIn(text) != null;
    }

    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View window : windows()) collect(window, out);
        return out.toString();
    }

    /** GET of the server replacement's path (after /v2/) as the app's signed-in user; the answer's text. */
    public static String serverGet(String path) throws Exception {
        Token token = AndroidHost.<TokenStore>fromGraph("tokenStoreProvider").get();
        HttpURLConnection c = (HttpURLConnection) new URL(AndroidHost.serverUrl() + "/v2/" + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token.getToken());
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public String describe() {
        return front() == null ? "no activity" : front().getClass().getSimpleName() + " / "
                + (screen() == null ? "-" : screen().getClass().getName()) + ":" + texts();
    }

    private static TextView find(View view, String text) {
        if (view == null || !view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
