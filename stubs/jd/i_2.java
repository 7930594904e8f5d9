// Stand-in for Okio's ByteString under the shrunk name (package jd) that first-commit code names;
// only the members that code uses: j copies bytes into one, c gives them in Base64.
package jd;

import android.util.Base64;

public final class i_2 {
    private final byte[] data;

    private i_2(byte[] data) {
        this.data = data;
    }

    public static i_2 j(byte[] data) {
        return new i_2(data.clone());
    }

    public String c() {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
