// Stand-in for Firebase Crashlytics (no registry serves it), under the shrunk names GlobalApp calls: it keeps nothing.
// CrashlyticsCore: b holds its data-collection setting.
package o7;

public final class b0_2 {
    public final g0_2 b;

    public b0_2(g0_2 dataCollection) {
        b = dataCollection;
    }
}
