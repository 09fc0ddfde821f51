/*
 * Full-screen pause screen shown over the game. onCreate and onResume hide the system bars through
 * the controller that matches the API level. onCreate also animates the play-again button into
 * view and attaches its click handler. The static isPauseScreenShowing flag is raised in onCreate
 * and lowered in onDestroy, so other code can ask whether the screen exists.
 */
package com.drarolix.halloween.doodlehalloween;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import unnamed.InsetsControllerApi35;
import unnamed.KeyboardController;
import unnamed.BaseActivity;
import unnamed.InsetsControllerBase;
import unnamed.ClickHandler;
import unnamed.EdgeToEdgeHelper;
import unnamed.InsetsControllerImpl;
import unnamed.InsetsControllerApi26;

public class PauseActivity extends BaseActivity {
    /**
     * Static, so every instance shares it: with two pause screens alive, destroying either one
     * sets it to false.
     */
    public static boolean isPauseScreenShowing = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        EdgeToEdgeHelper.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pause);
        isPauseScreenShowing = true;

        // Pick the insets controller for this API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        KeyboardController keyboardController = new KeyboardController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerBase windowInsetsController;
        // Same API-level choice as the game screen; here transient bars are enabled before the
        // bars are hidden.
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            windowInsetsController = new InsetsControllerApi35(window, keyboardController, 1);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            windowInsetsController = new InsetsControllerImpl(window, keyboardController, 1);
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            windowInsetsController = new InsetsControllerApi26(window, keyboardController, 0);
        } else {
            windowInsetsController = new InsetsControllerImpl(window, keyboardController, 0);
        }
        windowInsetsController.enableTransientBars();
        windowInsetsController.hideSystemBars();

        View playAgainBtn = findViewById(R.id.id_play_again);
        // Starts at zero scale, so the animation grows the button from nothing to full size over
        // 300 ms.
        playAgainBtn.setScaleX(0f);
        playAgainBtn.setScaleY(0f);
        playAgainBtn.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .start();
        
        playAgainBtn.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public final void onDestroy() {
        // Lowered on every destroy, including ones the system makes on a configuration change,
        // after which onCreate raises it again.
        isPauseScreenShowing = false;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Reapplied on each resume so the bars are hidden again when the pause screen comes back
        // to the front.
        super.onResume();
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        KeyboardController keyboardController = new KeyboardController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerBase windowInsetsController;
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            windowInsetsController = new InsetsControllerApi35(window, keyboardController, 1);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            windowInsetsController = new InsetsControllerImpl(window, keyboardController, 1);
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            windowInsetsController = new InsetsControllerApi26(window, keyboardController, 0);
        } else {
            windowInsetsController = new InsetsControllerImpl(window, keyboardController, 0);
        }
        windowInsetsController.enableTransientBars();
        windowInsetsController.hideSystemBars();
    }
}
