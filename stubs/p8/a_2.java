// Stand-in for Firebase Performance's logger under the shrunk name (package p8) that first-commit
// code names as a type only.
package p8;

public final class a_2 {
}
