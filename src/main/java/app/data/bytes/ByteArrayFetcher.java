package app.data.bytes;

import androidx.annotation.NonNull;

import j1.j_2;

import java.util.Objects;

public class ByteArrayFetcher implements j_2<byte[]> {
    public final byte[] data;

    /**
     * Rejects null; the array is kept as given, not copied, so later caller changes show through.
     */
    public ByteArrayFetcher(byte[] bytes) {
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.data = bytes;
    }

    @Override // j1.j_2
    @NonNull
    public Class<byte[]> b() {
        return byte[].class;
    }

    @Override // j1.j_2
    @NonNull
    public Object get() {
        return this.data;
    }

    @Override // j1.j_2
    public void recycle() {
    }

    @Override // j1.j_2
    public int getSize() {
        return this.data.length;
    }
}
