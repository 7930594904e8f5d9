// Stand-in for Guava's Ordering under the shrunk name (package w6) that first-commit code names: a
// comparator; this one orders Comparable values by their natural order.
package w6;

import java.util.Comparator;

public class c0_2<T> implements Comparator<T> {
    @SuppressWarnings("unchecked")
    @Override
    public int compare(T left, T right) {
        return ((Comparable<Object>) left).compareTo(right);
    }
}
