// Stand-in for Guava's unmodifiable iterator under the shrunk name (package w6) that first-commit
// code names as a type: an iterator whose remove is not supported.
package w6;

import java.util.Iterator;

public abstract class a_2<E> implements Iterator<E> {
}
