// Stand-in for ExoPlayer's CueGroup under the shrunk name (package m4) that first-commit code names
// as a type only.
package m4;

public final class c_2 {
}
