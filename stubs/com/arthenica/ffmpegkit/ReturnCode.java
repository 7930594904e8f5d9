// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.ReturnCode (no registry serves ffmpeg-kit).
package com.arthenica.ffmpegkit;

public final class ReturnCode {
    /**
     * SUCCESS and CANCEL are package-private here, unlike ffmpeg-kit's public constants.
     */
    static final int SUCCESS = 0;
    static final int CANCEL = 255;

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
