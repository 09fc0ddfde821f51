package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Gathers the person's consent to ads; the callback hears onResult(null) once the consent
 * information is up to date.
 */
public final class ConsentManager implements Runnable {
    public final ConsentInfo consentInformation;
    public ResultCallback consentGathered;

    public ConsentManager(Context context) {
        this.consentInformation = new ConsentInfo(context);
    }

    public final void gatherConsent(Activity activity, ResultCallback consentGathered) {
        // Stored before the update is requested, because run reads it and would throw if the
        // update answered at once.
        this.consentGathered = consentGathered;
        this.consentInformation.requestConsentInfoUpdate(this);
    }

    @Override
    public final void run() {
        // The result passed on is always null.
        this.consentGathered.onResult(null);
    }
}
