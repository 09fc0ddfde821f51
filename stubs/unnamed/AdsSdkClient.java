// Stands in for the Google Mobile Ads SDK's client singleton.
package unnamed;

public final class AdsSdkClient {
    public static final AdsSdkClient instance = new AdsSdkClient();

    public static AdsSdkClient getInstance() {
        return instance;
    }
}
