/*
 * Wraps a byte array as a Glide Resource whose size is the array length.
 */
package app.data.bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public class ByteArrayFetcher implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayFetcher(byte[] bytes) {
        // A null array throws NullPointerException here, so get and getSize never see null.
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.data = bytes;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.data;
    }

    /**
     * Nothing is released; the same array stays held and is returned by get.
     */
    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        return this.data.length;
    }
}
