// Stand-in for Firebase Performance's transport manager under the shrunk name (package v8) that
// first-commit code names; like the Firebase stand-ins it keeps nothing: e drops the metric it is
// handed. t is its logger.
package v8;

public final class d_2 {
    public static final p8.a_2 t = new p8.a_2();

    public void e(x8.i_2.b_2 builder, x8.d_2 applicationState) {
    }
}
