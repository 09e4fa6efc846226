/*
 * Runs the app under Robolectric as a standalone session rather than as a check. It keeps its own
 * back stack of activity controllers, with the front at the head. On each pass it advances the
 * main looper and builds the next activity the app asked to start. It also tears down any activity
 * that finished and brings the one uncovered back to the front. The loop ends when the stack
 * empties with nothing queued, when the front screen stays unchanged for SETTLE_MS, or at the
 * app.timeout deadline.
 */
package com.elnetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elnetec.presentation.screen.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app (not a test; `mvn -o -q test -Dtest=AppRunner [-Dapp.deeplink=elnetec://category/cat-crime]`).
 * Does Android's part only: the API server replacement, the bound playback service, the launcher
 * intent, starting the activities the app starts and running the main looper, then saves the front
 * screen as a PNG (target/screen.png or -Dapp.screenshot) and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    /**
     * Wall-clock time the front activity's class and visible texts must stay the same before the
     * run counts the app as settled.
     */
    private static final long SETTLE_MS = 3000;
    @BeforeClass
    public static void startServer() throws Exception {
        // Called only for its effect before the test method runs; the returned address is dropped.
        AndroidHost.serverUrl();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AndroidHost.runPlaybackService();
        AndroidHost.device();
        AndroidHost.appCreated();

        // An empty app.deeplink, the default, means a launcher start; any other value becomes the
        // data of an ACTION_VIEW intent.
        String deeplink = System.getProperty("app.deeplink", "");
        Intent launch = deeplink.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        // Both intents name SplashActivity explicitly, so neither the launcher category nor the
        // link data decides which activity opens.
        launch.setClass(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The deque's head is the front activity; stopped holds controllers already paused and
        // stopped while covered, so later steps know which lifecycle calls they have had.
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
        stack.push(Robolectric.buildActivity(SplashActivity.class, launch).setup());
        // Deadline of app.timeout seconds, 60 by default, giving now plus 60 * 1000 ms.
        long limit = System.currentTimeMillis() + Long.getLong("app.timeout", 60) * 1000;
        long stableSince = System.currentTimeMillis();
        String last = "";
        while (System.currentTimeMillis() < limit) {
            // the main looper's own work, with its clock moving, then the app's background threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor moves only the looper's clock, so this real sleep is what gives other
            // threads time.
            Thread.sleep(50);
            // At most one started intent is taken per pass; further ones wait in the queue for
            // later passes.
            Intent next = shadowOf(app).getNextStartedActivity();
            // An explicit intent names its component; an implicit one is resolved through the
            // package manager, and null means nothing handles it, which is only printed.
            ComponentName target = next == null ? null : next.getComponent() != null ? next.getComponent()
                    : next.resolveActivity(app.getPackageManager());
            if (next != null) System.out.println("Activity: " + (target != null ? target.getShortClassName() : "none for")
                    + (next.getData() != null ? " " + next.getData() : "") + (target == null ? " " + next : ""));
            if (target != null) {
                // as on Android: the front one pauses, the new one comes up, then the old one stops
                ActivityController<? extends Activity> front = stack.peek();
                if (front != null) front.pause();
                // The new activity is built from the started intent itself, so it sees that
                // intent's data and extras.
                stack.push(Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), next).setup());
                // stop() returns the same controller, recorded so it is not paused and stopped
                // again when it later finishes.
                if (front != null) stopped.add(front.stop());
            }
            ActivityController<? extends Activity> top = stack.peek();
            // Iterates over a copy because finished controllers are removed from the deque inside
            // the loop.
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    stack.remove(c);
                    // A controller still running gets pause and stop first; one already stopped
                    // skips them, and remove() also clears it from the set.
                    if (!stopped.remove(c)) c.pause().stop();
                    c.destroy();
                }
            }
            // If the front changed because activities above it finished, the uncovered one is
            // restarted and resumed. For example, with A under B, B finishing makes A the front
            // again.
            if (!stack.isEmpty() && stack.peek() != top) stopped.remove(stack.peek().restart().resume());
            // An empty stack with an intent still queued goes on, so the next pass builds it.
            if (stack.isEmpty() && shadowOf(app).peekNextStartedActivity() == null) break;
            if (stack.isEmpty()) continue;
            // A new intent or a different class-and-texts state resets the settle timer; only an
            // unchanged state for longer than SETTLE_MS ends the loop.
            String state = stack.peek().get().getClass().getName() + texts(stack.peek().get());
            if (next != null || !state.equals(last)) {
                last = state;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > SETTLE_MS) {
                break;
            }
        }
        if (stack.isEmpty()) {
            System.out.println("App closed all its activities");
            return;
        }
        Activity front = stack.peek().get();
        System.out.println("Front activity: " + front.getClass().getName());
        System.out.println(texts(front));
        File png = new File(System.getProperty("app.screenshot", "target/screen.png"));
        save(front.getWindow().getDecorView(), png);
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }

    /**
     * Shown texts of the window, one per line and indented two spaces, in depth-first view order.
     */
    private static String texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return String.join("\n", texts);
    }

    private static void collect(View view, List<String> texts) {
        // isShown() is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void save(View decor, File png) throws Exception {
        // Sized from the decor's layout; createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // a first frame starts the images' fade-ins, which a device's next frames finish
        decor.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second draw, over the same bitmap, captures the frame after a second of looper time.
        decor.draw(new Canvas(bitmap));
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
