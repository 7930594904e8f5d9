// Stand-in for Firebase's Provider under the shrunk name (package f8) that first-commit code names
// as a type only.
package f8;

public interface b_2<T> {
}
