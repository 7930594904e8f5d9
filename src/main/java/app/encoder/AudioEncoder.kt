package app.encoder

import android.media.MediaCodecInfo
import android.media.MediaFormat
import androidx.constraintlayout.motion.widget.a_2
import app.audio.EncoderFinder
import java.util.concurrent.Executors

class AudioEncoder(mimeType: String, consumer: (Boolean) -> Unit) {
    @JvmField var codecName: String? = null

    // 声音采样频率
    @JvmField var sampleRate: Int = 0

    // 声音采样的通道数， 2:双通道 1:单通道
    @JvmField var channelCount: Int = 0

    // The bit rate that AacEncoder gives the codec: one bit per sample
    @JvmField var bitrate: Int = 0

    // 存储MediaFormat媒体格式类型
    var mimeType: String

    /**
     * The settings stay zero or empty until consumer gets true.
     */
    init {
        this.mimeType = ""
        // Fills in the encoder settings once the codec list has been looked up
        val onCodecInfos = { codecInfos: Array<MediaCodecInfo>? ->
            try {
                // The selected encoder's name is kept. A null codec list skips selection and keeps
                // the platform's AAC encoder name, but still applies the fixed settings and reports
                // success.
                codecName = if (codecInfos != null) {
                    EncoderFinder.selectCodec(codecInfos, MediaFormat.MIMETYPE_AUDIO_AAC).name
                } else {
                    "c2.android.aac.encoder"
                }
                this.mimeType = mimeType
                // Fixed at 48000 Hz mono whatever codec was selected.
                sampleRate = 48000
                channelCount = 1
                bitrate = sampleRate
                consumer(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                consumer(false)
            }
        }
        // The executor's thread ends once the look-up has run.
        Executors.newSingleThreadExecutor().apply { execute(a_2(onCodecInfos, MediaFormat.MIMETYPE_AUDIO_AAC)) }.shutdown()
    }
}
