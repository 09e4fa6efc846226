package com.elnetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The activities the app starts, brought up and closed as Android does (as AppRunner does), for tests that go from screen to screen. */
public final class ActivityStack {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();

    public ActivityStack(Intent launch) {
        app.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Runs the main looper and the app's threads until the front screen shows a view with this id that passes the check. */
    public <V extends View> V await(int id, Predicate<V> check) throws Exception {
        for (int i = 0; i < 600; i++) {
            step();
            V view = stack.isEmpty() ? null : find(front().getWindow().getDecorView(), id, check);
            if (view != null) return view;
        }
        throw new AssertionError("no such view on " + (stack.isEmpty() ? "no screen" : front()));
    }

    /** The front screen's shown view with this id, without running anything. */
    public <V extends View> V shown(int id) {
        return find(front().getWindow().getDecorView(), id, v -> true);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, int id, Predicate<V> check) {
        if (!view.isShown()) return null;
        if (view.getId() == id && check.test((V) view)) return (V) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), id, check);
            if (found != null) return found;
        }
        return null;
    }

    public Activity front() {
        return stack.peek().get();
    }

    public void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(30);
        Intent next = shadowOf(app).getNextStartedActivity();
        ComponentName target = next == null ? null : next.getComponent() != null ? next.getComponent()
                : next.resolveActivity(app.getPackageManager());
        ActivityController<? extends Activity> top = stack.peek();
        if (target != null) {
            if (top != null) top.pause();
            stack.push(Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), next).setup());
            if (top != null) top.stop();
        }
        ActivityController<? extends Activity> resumed = stack.peek();
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                stack.remove(c);
                if (c == resumed) c.pause().stop();
                c.destroy();
            }
        }
        if (!stack.isEmpty() && stack.peek() != resumed) stack.peek().restart().resume();
    }

    /** Closes every activity, as when the app's task is removed. */
    public void close() {
        for (ActivityController<? extends Activity> c : stack) {
            if (c == stack.peek()) c.pause();
            c.stop().destroy();
        }
        stack.clear();
    }
}
