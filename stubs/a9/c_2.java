// Stand-in for a Firebase Remote Config internal under the shrunk name (package a9) that
// first-commit code names; only the member that code uses: e, the pattern of a value read as true.
package a9;

import java.util.regex.Pattern;

public final class c_2 {
    public static final Pattern e = Pattern.compile("^(1|true)$", Pattern.CASE_INSENSITIVE);
}
