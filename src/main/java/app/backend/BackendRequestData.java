/*
 * Holds the events and optional extras bytes of one backend request and returns them from the a
 * and b methods it overrides from b_2. Equality and hashing follow the array contents of extras,
 * not its identity.
 */
package app.backend;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.datatransport.runtime.EventInternal;

public final class BackendRequestData extends com.google.android.datatransport.runtime.backends.b_2 {
    public final Iterable<EventInternal> events;
    public final byte[] extras;

    public BackendRequestData(Iterable events, byte[] extras, BackendRequestData$Marker marker) {
        this.events = events;
        this.extras = extras;
    }

    @Override // com.google.android.datatransport.runtime.backends.b_2
    public Iterable<EventInternal> a() {
        return this.events;
    }

    @Override // com.google.android.datatransport.runtime.backends.b_2
    @Nullable
    public byte[] b() {
        return this.extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.google.android.datatransport.runtime.backends.b_2)) {
            return false;
        }
        com.google.android.datatransport.runtime.backends.b_2 other = (com.google.android.datatransport.runtime.backends.b_2) obj;
        // Events are compared with equals. For another BackendRequestData the extras field is read
        // directly, otherwise through b(); Arrays.equals counts two null arrays as equal.
        if (this.events.equals(other.a())) {
            return Arrays.equals(this.extras, other instanceof BackendRequestData ? ((BackendRequestData) other).extras : other.b());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for null extras and a content-based value otherwise, so equal
        // requests get equal hashes.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BackendRequest{events=");
        builder.append(this.events);
        builder.append(", extras=");
        // Arrays.toString renders null extras as "null".
        builder.append(Arrays.toString(this.extras));
        builder.append("}");
        return builder.toString();
    }
}
