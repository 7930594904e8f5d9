package ads;

/**
 * The ad networks an ad comes from.
 */
public enum AdNetwork {
    ADMOB, FACEBOOK
}
