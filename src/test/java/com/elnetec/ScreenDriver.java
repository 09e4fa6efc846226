package com.elnetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetec.presentation.screen.splash.SplashActivity;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app for a test as AppRunner does: starts it from SplashActivity, starts the
 * activities it asks for, runs the main looper, and taps views by their text. Intents that no
 * activity of the app takes (an e-mail, a browser) are kept in {@link #outside}.
 */
public final class ScreenDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    public final List<Intent> outside = new ArrayList<>();

    /** The app started from the launcher, or by a deeplink when one is given. */
    public ScreenDriver(String deeplink) throws Exception {
        AndroidHost.runPlaybackService();
        AndroidHost.appCreated();
        Intent launch = deeplink == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        launch.setClass(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        stack.push(Robolectric.buildActivity(SplashActivity.class, launch).setup());
        settle();
    }

    /** Runs the app until its screens stay the same for a second (at most 30 s). */
    public void settle() throws Exception {
        String last = "";
        long stableSince = System.currentTimeMillis();
        long limit = stableSince + 30_000;
        while (System.currentTimeMillis() < limit && (System.currentTimeMillis() - stableSince < 1000 || stack.isEmpty())) {
            if (stack.isEmpty() && System.currentTimeMillis() - stableSince > 3000) throw new AssertionError("The app closed");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            ComponentName target = next == null ? null : next.getComponent() != null ? next.getComponent()
                    : next.resolveActivity(app.getPackageManager());
            if (next != null && (target == null || !target.getPackageName().equals(app.getPackageName()))) {
                outside.add(next);
                target = null;
            }
            if (target != null) {
                ActivityController<? extends Activity> front = stack.peek();
                if (front != null) front.pause();
                stack.push(Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), next).setup());
                if (front != null) front.stop();
            }
            ActivityController<? extends Activity> top = stack.peek();
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    stack.remove(c);
                    // the others were stopped when one came over them
                    if (c == top) c.pause().stop();
                    c.destroy();
                }
            }
            if (!stack.isEmpty() && stack.peek() != top) stack.peek().restart().resume();
            // an activity may finish before the one it starts has come
            String state = stack.isEmpty() ? "none" : next + front().get().toString() + texts();
            if (!state.equals(last)) {
                last = state;
                stableSince = System.currentTimeMillis();
            }
        }
    }

    public ActivityController<? extends Activity> front() {
        return stack.peek();
    }

    /** The texts shown: the front activity's and those of a dialog over it. */
    public String texts() {
        List<String> texts = new ArrayList<>();
        collect(front().get().getWindow().getDecorView(), texts, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts, null);
        return String.join("\n", texts);
    }

    /** Taps the first view shown with this text, then settles. */
    public void tap(String text) throws Exception {
        List<View> found = new ArrayList<>();
        // lists scrolled down a little at a time till the text shows
        for (int i = 0; i < 30 && found.isEmpty(); i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), new ArrayList<>(), text, found);
            collect(front().get().getWindow().getDecorView(), new ArrayList<>(), text, found);
            if (found.isEmpty()) scrollLists(front().get().getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (found.isEmpty()) throw new AssertionError("No view shows \"" + text + "\" in:\n" + texts());
        tap(found.get(0));
    }

    /** A finger's tap on the middle of the view, once it is scrolled into sight; then settles. */
    public void tap(View view) throws Exception {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Picks an item of the front activity's options menu, then settles. */
    public void menu(int itemId) throws Exception {
        shadowOf(front().get()).clickMenuItem(itemId);
        settle();
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, view.getHeight() / 3);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void collect(View view, List<String> texts, String wanted) {
        collect(view, texts, wanted, new ArrayList<>());
    }

    private static void collect(View view, List<String> texts, String wanted, List<View> found) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
            if (text != null && text.toString().equals(wanted)) found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, wanted, found);
        }
    }
}
