/*
 * Walks through app start-up as a device would. It asks the package manager for the launcher
 * intent and builds that activity, then advances the main looper one second at a time until the
 * activity finishes or 30 seconds have passed. If the activity started another one, that screen is
 * built next. After three seconds of real time for background answers, it prints the visible texts
 * of the final screen and draws its decor view into a PNG. launch turns each intent's component
 * class name into an Activity subclass and runs it through Robolectric's full setup.
 */
package com.veldavel.guidedialy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): launches the manifest's launcher activity under Robolectric, lets the clock
 * run past the splash, follows the screen it opens, prints that screen and saves it as
 * target/screen.png. Not part of the normal test run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // Stops early once the splash has called finish, so only as much clock time passes as it
        // needs.
        for (int seconds = 0; seconds < 30 && !activity.isFinishing(); seconds++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // When the launcher screen starts nothing, that screen is the one printed and drawn.
        if (next != null) {
            activity = launch(next);
        }
        // Give the background requests (app list, icons) time to answer.
        for (int i = 0; i < 30; i++) {
            // Real sleeps give the network threads time to run; idle then runs the callbacks they
            // posted to the main looper.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // The bitmap takes the decor view's size, set by the qualifier's 360 by 640 dp screen: 720
        // by 1280 pixels at xhdpi's factor of two.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // isShown is false under any hidden ancestor, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
