package app.audio;

import android.media.MediaCodec;

/**
 * Runnable that hands an output buffer to the codec's listener ({@link #kind} 0).
 */
public final class EncoderTask implements Runnable {
  /**
   * The buffer constructor sets 0.
   */
  public final int kind;
  public final Object owner;
  public final Object target;
  public final Object payload;

  public final int attempt;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        EncoderSession.CallbackHolder holder = (EncoderSession.CallbackHolder) owner;
        AudioCodec codec = (AudioCodec) target;
        MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) payload;
        AudioCodec.BufferListener listener = holder.listener;
        // The listener is read once into a local, so a concurrent change to the field cannot turn
        // it null between check and call; with no listener the buffer is dropped.
        if (listener != null)
          listener.onBufferAvailable(codec, attempt, info);
        return;
      }
    }
  }

  public EncoderTask(EncoderSession.CallbackHolder owner, AudioCodec codec, int attempt, MediaCodec.BufferInfo buffer) {
    kind = 0; this.owner = owner; target = codec; this.attempt = attempt; payload = buffer;
  }
}
