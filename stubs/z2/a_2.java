// Stand-in for Google data-transport's Clock (shrunk name) that first-commit code names as a type
// only.
package z2;

public interface a_2 {
}
