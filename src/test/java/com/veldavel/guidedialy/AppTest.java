/*
 * Shared base for the screen tests. Its @Before resets the process-wide state that the app keeps
 * in statics and system properties. Each test therefore starts with no app list, no held
 * interstitial, no remote-config file and an app-list address where nothing answers. The helpers
 * open screens with Robolectric's full lifecycle setup, follow started intents, run the main
 * looper and look up views by id.
 */
package com.veldavel.guidedialy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.AdConfig;
import shared.ads.AdHolder;

/**
 * Base of the app's tests: screens run under Robolectric as the app joins them; the app-list
 * server is unreachable unless a test starts its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetProcess() {
        System.setProperty("applist.url", "http://localhost:1/");
        System.clearProperty("remoteconfig.file");
        // Null as in a fresh process, so one test's list never carries into the next.
        AdConfig.apps = null;
        AdHolder.interstitialAd = null;
    }

    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static Activity follow(Activity from, Class<? extends Activity> expected) {
        // Robolectric hands out each started intent once, so a later call sees the one started
        // after it; when nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * idleFor also moves the looper clock ahead, so tasks delayed up to millis run; idle(0) runs
     * only those due now.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for answers from background threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, then asserts, so a timeout fails the
        // test instead of passing silently.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, parent before children, so list indexes follow layout order; the i-th title
     * found in a grid belongs to the i-th cell.
     */
    public static List<View> findAll(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }

    public static List<View> findAll(View view, int id) {
        return findAll(view, id, new ArrayList<>());
    }
}
