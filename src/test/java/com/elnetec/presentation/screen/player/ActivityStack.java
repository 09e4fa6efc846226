package com.elnetec.presentation.screen.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Deque;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Android's part for the player's tests: the activities the app starts come up one over another, as AppRunner does it. */
final class ActivityStack {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Every intent started, in order. */
    final List<Intent> started = new ArrayList<>();
    /** The started intents that no activity of the app takes (other apps' screens). */
    final List<Intent> external = new ArrayList<>();

    ActivityStack(Class<? extends Activity> first, Intent intent) {
        stack.push(Robolectric.buildActivity(first, intent.setClass(app, first)).setup());
    }

    Activity top() {
        return stack.peek().get();
    }

    /** Runs the main looper and the app's threads, bringing up each activity started, until the condition holds. */
    void await(String what, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            ComponentName target = next == null ? null : next.resolveActivity(app.getPackageManager());
            if (next != null) started.add(next);
            if (next != null && target == null) external.add(next);
            if (target != null) {
                ActivityController<? extends Activity> front = stack.peek();
                front.pause();
                stack.push(Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), next).setup());
                front.stop();
            }
            while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
        }
        assertTrue(what + " (on " + top().getClass().getSimpleName() + ")", condition.getAsBoolean());
    }
}
