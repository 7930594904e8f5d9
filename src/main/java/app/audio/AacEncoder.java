/*
 * Builds the MediaFormat used to configure an AAC audio encoder from the AudioEncoder settings it
 * holds. The codec name goes to the base class at construction, and toFormat reads the sample rate
 * and bitrate from that same object on each call.
 */
package app.audio;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import app.encoder.AudioEncoder;

public class AacEncoder extends BaseEncoder {
    public final AudioEncoder config;

    public AacEncoder(AudioEncoder config) {
        super(config.codecName);
        this.config = config;
    }

    @Override
    public MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_AAC,
                config.sampleRate,
                1);
        // Profile 1 is AAC Main
        format.setInteger(
                MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectMain);
        // The bitrate is in bits per second and is copied unchanged from the config.
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);



        Log.d("toFormat", "2  codecName    =   "+ config.codecName);
        Log.d("toFormat", "2  sampleRate    =   "+ config.sampleRate);
        Log.d("toFormat", "2  channelCount    =   "+ config.channelCount);
        Log.d("toFormat", "2  bitrate    =   "+ config.bitrate);


        return format;
    }
}
