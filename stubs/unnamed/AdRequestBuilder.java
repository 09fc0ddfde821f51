// Stands in for the Google Mobile Ads SDK's AdRequest.Builder.
package unnamed;

public final class AdRequestBuilder {
    public final int flags;

    public AdRequestBuilder(int flags) {
        this.flags = flags;
    }
}
