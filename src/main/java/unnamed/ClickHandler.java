/*
 * Routes view clicks by an action code fixed at construction: 0 pauses the running game, 1
 * restarts it, 2 closes the pause screen, and other codes do nothing. The target must have the
 * type that its code casts to, or the click throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.drarolix.halloween.doodlehalloween.HalloweenActivity;
import com.drarolix.halloween.doodlehalloween.PauseActivity;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickHandler(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((HalloweenActivity) this.target).pauseTheRunningGame(view);
                break;
            case 1:
                ((HalloweenActivity) this.target).restartTheRunningGame(view);
                break;
            case 2:
                ((PauseActivity) this.target).finish();
                break;
        }
    }
}
