// Stand-in for ExoPlayer's Metadata under the shrunk name (package t3) that first-commit code names
// as a type only.
package t3;

public final class a_2 {
}
