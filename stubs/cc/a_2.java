// Stand-in for a library's function type under the shrunk name (package cc) that first-commit code
// names; only the member that code uses: c runs the action.
package cc;

public interface a_2 {
    Object c();
}
