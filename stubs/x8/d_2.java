// Stand-in for a Firebase Performance message under the shrunk name (package x8) that first-commit
// code names as a type only.
package x8;

public final class d_2 {
}
