/*
 * Receives the outcome of one native ad request: success, or an error message.
 */
package ads.facebook;

public interface AdCallback {
    void onSuccess();

    void onError(String message);
}
