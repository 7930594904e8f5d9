// Stand-in for ExoPlayer's media load data under the shrunk name (package e4) that first-commit code
// names as a type only.
package e4;

public final class f_2 {
}
