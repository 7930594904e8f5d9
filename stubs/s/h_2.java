// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.ReturnCode, under the shrunk names the code
// calls (no registry serves ffmpeg-kit): a = isCancel, b = isSuccess.
package s;

public final class h_2 {
    static final int SUCCESS = 0;
    static final int CANCEL = 255;

    public final int value;

    h_2(int value) {
        this.value = value;
    }

    /** isCancel */
    public static boolean a(h_2 returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    /** isSuccess */
    public static boolean b(h_2 returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
