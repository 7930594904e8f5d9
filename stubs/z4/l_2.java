// Stand-in for ExoPlayer's set of event flags under the shrunk name (package z4) that first-commit
// code names as a type only.
package z4;

public final class l_2 {
}
