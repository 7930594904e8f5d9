// Stand-in for ExoPlayer's decoder reuse evaluation under the shrunk name (package e3) that
// first-commit code names as a type only.
package e3;

public final class f_2 {
}
