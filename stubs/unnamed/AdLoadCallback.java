// Stands in for the Google Mobile Ads SDK's AppOpenAd.AppOpenAdLoadCallback.
package unnamed;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(OpenAd ad);

    public abstract void onAdFailedToLoad(String error);
}
