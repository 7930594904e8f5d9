// Stand-in for Firebase Performance's PerfMetric under the shrunk name (package x8) that
// first-commit code names; only what that code uses: H starts a builder (b_2), whose d is the metric
// being built (o readies it to be changed), and E, D and C each set the one metric it carries.
package x8;

public final class i_2 {
    Object metric;

    public static b_2 H() {
        return new b_2();
    }

    public static void E(i_2 perfMetric, h_2 metric) {
        perfMetric.metric = metric;
    }

    public static void D(i_2 perfMetric, m_2 metric) {
        perfMetric.metric = metric;
    }

    public static void C(i_2 perfMetric, g_2 metric) {
        perfMetric.metric = metric;
    }

    public static final class b_2 {
        public final i_2 d = new i_2();

        /** d is only ever this builder's own, so it is ready to be changed as it is. */
        public void o() {
        }
    }
}
