// Stand-in for Google data-transport's SchemaManager (shrunk name) that first-commit code builds; it
// keeps what it is built from: the context, the database's name and its schema version.
package x2;

import android.content.Context;

public final class s_2 {
    public final Context context;
    public final String name;
    public final int version;

    public s_2(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
