/*
 * Called when an ad showing ends, or in place of one.
 */
package unnamed;

public interface ShowCompleteListener {
    void onComplete();
}
