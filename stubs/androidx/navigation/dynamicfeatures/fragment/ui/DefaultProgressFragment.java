// Stand-in for navigation-dynamic-features-fragment's DefaultProgressFragment (no registry serves
// that library) that first-commit code names; only the member that code uses: l, an int it reads and
// uses for nothing.
package androidx.navigation.dynamicfeatures.fragment.ui;

public class DefaultProgressFragment {
    public static int l;
}
