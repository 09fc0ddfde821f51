package unnamed;

import com.drarolix.halloween.doodlehalloween.HalloweenActivity;

/** Back on the game screen ends the game. */
public final class GameBackCallback extends BackCallback {
    public final HalloweenActivity game;

    public GameBackCallback(HalloweenActivity game) {
        this.game = game;
    }

    @Override
    public final void handleOnBackPressed() {
        // The press is taken here, so the activity's default back handling does not also run.
        this.game.finish();
    }
}
