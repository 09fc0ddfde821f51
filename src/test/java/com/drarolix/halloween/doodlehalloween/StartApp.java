package com.drarolix.halloween.doodlehalloween;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does (mvn -q test -Dtest=StartApp): the manifest's launcher
 * activity with the launcher intent, then each activity that the app itself starts, until the game
 * is in front. Prints each activity as it comes to front, the game's page, and writes
 * target/game.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * NATIVE graphics mode makes draw put real pixels into the bitmap.
     */
    @Test
    public void start() throws Exception {
        // The launcher intent names the manifest's launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        Intent next = launch;
        // Ends at the game, or when an activity starts nothing within its wait.
        while (next != null && !(activity instanceof HalloweenActivity)) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Built with the intent, so the activity sees the intent it was started with.
            activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("In front: " + activity.getClass().getSimpleName());
            // Cleared so the intent just followed is not used again.
            next = null;
            // Up to 100 steps of 100 ms, a 10 s wait, stopping at the first activity started.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        // If the chain stopped before the game, this cast throws.
        HalloweenActivity game = (HalloweenActivity) activity;
        System.out.println("Game page: " + shadowOf(game.webView).getLastLoadedUrl());
        View root = game.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, and the folder must already exist.
        File png = new File("target/game.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
