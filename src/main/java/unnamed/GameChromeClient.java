/*
 * Adds nothing to WebChromeClient, so every chrome event gets the default handling.
 */
package unnamed;

import android.webkit.WebChromeClient;

public final class GameChromeClient extends WebChromeClient {
}
