// Stand-in for Guava's sorted iterable under the shrunk name (package w6) that first-commit code
// names: elements that come in the order of comparator.
package w6;

import java.util.Comparator;

public interface h0_2<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
