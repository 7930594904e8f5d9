// Stand-in for a shrunk helper that first-commit code names in the media library's package (the
// served androidx.media has no such name): a starts a StringBuilder with the given text.
package android.support.v4.media;

public final class d_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
