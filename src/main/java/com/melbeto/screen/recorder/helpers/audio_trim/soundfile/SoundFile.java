/*
 * create opens the file with MediaExtractor. In one loop it feeds the first audio track's
 * compressed samples to a MediaCodec decoder and drains the decoded PCM into addSamples.
 * addSamples folds each sample into the current frame's peak and calls endFrame when the frame is
 * full. peak and filled carry a partial frame across buffers, so frames need not line up with
 * buffers.
 */
package com.melbeto.screen.recorder.helpers.audio_trim.soundfile;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * An audio file decoded (MediaExtractor and MediaCodec, 16-bit PCM) into one gain per frame of
 * samplesPerFrame samples: the peak amplitude of the frame over all channels, 0 to 32768. The
 * waveform draws these gains.
 */
public class SoundFile {

    public interface ProgressListener {
        /** fractionComplete runs from 0 to 1; returning false stops the decode. */
        boolean reportProgress(double fractionComplete);
    }

    /**
     * Each dequeue waits up to 10 ms, so the 100 empty polls that end the loop come to about a
     * second.
     */
    private static final long TIMEOUT_US = 10000;

    /**
     * Counted per channel; at 44100 Hz a frame spans about 23 ms.
     */
    public final int samplesPerFrame = 1024;
    public int sampleRate;
    public int channels;
    public int numFrames;
    /**
     * Grows by doubling in endFrame and is cut to numFrames when create finishes.
     */
    public int[] frameGains = new int[64];

    // The frame being filled: its peak so far and how many samples (all channels) it holds.
    private int peak;
    private int filled;

    /**
     * Decodes the first audio track of the file at path. Returns null when the listener stops the
     * decode; throws IOException for a missing file or one without an audio track.
     */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            // The loop stops at the first audio track, since format is then set, and only that
            // track is selected for reading.
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    format = extractor.getTrackFormat(i);
                    extractor.selectTrack(i);
                }
            }
            if (format == null) {
                throw new IOException("No audio track in " + path);
            }
            SoundFile sound = new SoundFile();
            sound.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            sound.channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // Without a known duration, no progress is reported until the final 1.0.
            long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;

            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            int idle = 0;
            // Ends at the decoder's end of stream, or when it gives nothing for a while once all the
            // input is in.
            while (idle < 100) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        // A negative size means the track is exhausted; an empty buffer flagged
                        // end of stream passes that on to the decoder.
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            long time = extractor.getSampleTime();
                            codec.queueInputBuffer(in, 0, size, time, 0);
                            extractor.advance();
                            // Progress is the sample time over the duration, capped at 1. A false
                            // return gives null, and the finally block still releases the codec
                            // and the extractor.
                            if (listener != null && durationUs > 0
                                    && !listener.reportProgress(Math.min(1.0, (double) time / durationUs))) {
                                return null;
                            }
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out >= 0) {
                    idle = 0;
                    ByteBuffer pcm = codec.getOutputBuffer(out);
                    if (pcm != null && info.size > 0) {
                        // Position, limit and slice make the ShortBuffer cover only this buffer's
                        // valid bytes, read in the platform's byte order.
                        pcm.position(info.offset);
                        pcm.limit(info.offset + info.size);
                        sound.addSamples(pcm.slice().order(ByteOrder.nativeOrder()).asShortBuffer());
                    }
                    // Empty buffers are returned too, or the decoder would run out of output
                    // buffers.
                    codec.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                } else if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The decoder's real rate and channel count replace the container's values;
                    // channels sets the frame size in addSamples.
                    MediaFormat decoded = codec.getOutputFormat();
                    if (decoded.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                        sound.sampleRate = decoded.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    }
                    if (decoded.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                        sound.channels = decoded.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    }
                } else if (inputDone) {
                    // Empty polls count only after all input is queued; any output resets the
                    // count.
                    idle++;
                }
            }
            // The last partial frame is kept: 2500 mono samples give frames of 1024, 1024 and 452,
            // so numFrames is 3.
            if (sound.filled > 0) {
                sound.endFrame();
            }
            sound.frameGains = Arrays.copyOf(sound.frameGains, sound.numFrames);
            if (listener != null) {
                listener.reportProgress(1.0);
            }
            return sound;
        } finally {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }

    private void addSamples(ShortBuffer samples) {
        // Samples are interleaved, so a stereo frame holds 2048 values, 1024 per channel; max
        // guards a channel count of 0.
        int perFrame = samplesPerFrame * Math.max(1, channels);
        while (samples.hasRemaining()) {
            // A short of -32768 becomes 32768 as an int, which is why gains reach 32768.
            peak = Math.max(peak, Math.abs(samples.get()));
            if (++filled >= perFrame) {
                endFrame();
            }
        }
    }

    private void endFrame() {
        // When the array is full it doubles, so the 65th frame grows 64 slots to 128.
        if (numFrames == frameGains.length) {
            frameGains = Arrays.copyOf(frameGains, numFrames * 2);
        }
        frameGains[numFrames++] = peak;
        peak = 0;
        filled = 0;
    }
}
