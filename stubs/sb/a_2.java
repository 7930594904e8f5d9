// Stand-in for the Provider interface of Google data-transport's generated factories (shrunk name)
// that first-commit code names; get hands out the provided value.
package sb;

public interface a_2<T> {
    T get();
}
