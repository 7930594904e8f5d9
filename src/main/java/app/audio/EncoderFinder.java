/*
 * Scans the device's codec list for encoders whose supported types include a given MIME type,
 * compared without regard to case. findEncoders gathers every match in the list's order, and
 * selectCodec picks the first match from an array it is handed, throwing when none qualifies.
 * Chaining the two makes the first listed encoder win.
 */
package app.audio;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the recording encoders' codecs in the device's codec list.
 */
public final class EncoderFinder {
    private EncoderFinder() {
    }

    /**
     * The device's encoders that take mimeType.
     */
    public static MediaCodecInfo[] findEncoders(String mimeType) {
        List<MediaCodecInfo> found = new ArrayList<>();
        // ALL_CODECS also lists codecs that are not meant for regular playback.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (isEncoderFor(info, mimeType)) {
                found.add(info);
            }
        }
        return found.toArray(new MediaCodecInfo[0]);
    }

    /**
     * The first of codecInfos that encodes mimeType; with none, selection fails.
     */
    public static MediaCodecInfo selectCodec(MediaCodecInfo[] codecInfos, String mimeType) {
        for (MediaCodecInfo info : codecInfos) {
            if (isEncoderFor(info, mimeType)) {
                return info;
            }
        }
        throw new IllegalStateException("No encoder for " + mimeType);
    }

    private static boolean isEncoderFor(MediaCodecInfo info, String mimeType) {
        if (!info.isEncoder()) {
            return false;
        }
        for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
