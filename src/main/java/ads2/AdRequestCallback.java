package ads2;

/**
 * What a native ad request reports to the screen that made it.
 */
public interface AdRequestCallback {
    void onAdDisplayed();

    void onAdFailed(String message);

    void onPaidEvent(long valueMicros, String currencyCode);
}
