// Stands in for the Google Mobile Ads SDK's FullScreenContentCallback.
package unnamed;

public abstract class ContentCallback {
    public abstract void onAdShowed();

    public abstract void onAdDismissed();
}
