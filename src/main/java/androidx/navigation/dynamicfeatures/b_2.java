package androidx.navigation.dynamicfeatures;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import java.util.Map;
import java.util.Objects;

import app.media.c_2;
import app.media.y_2;

import ub.l_2;

import x2.m_2;

/**
 * Holds four untyped slots whose meaning depends on the constructor used. Each interface method
 * casts the slots to the types one particular constructor stored. Calling a method on an instance
 * built by a different constructor fails with a ClassCastException.
 */
public final class b_2 implements t6.b_2, d_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, m_2.b_2 {
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    @Override
    public Object apply(Object obj) {
        m_2 monitor = (m_2) this.c;
        String query = (String) this.f;
        Map requestHeaders = (Map) this.d;
        t2.a_2.a_3 requestBody = (t2.a_2.a_3) this.e;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        n2.b_2 ignoredConstant = m_2.h;
        // Fails fast on a null monitor before the query runs.
        Objects.requireNonNull(monitor);
        // The query runs with no bind arguments. The resulting cursor and an a_2 built from the
        // monitor, headers and body are then passed to m_2.p.
        return (t2.a_2) m_2.p(database.rawQuery(query, new String[0]), new a_2(monitor, requestHeaders, requestBody));
    }

    @Override
    public void onSuccess(Object obj) {
        DynamicInstallMonitor installMonitor = (DynamicInstallMonitor) this.c;
        DynamicInstallManager manager = (DynamicInstallManager) this.d;
        MutableLiveData status = (MutableLiveData) this.e;
        String module = (String) this.f;
        Integer sessionId = (Integer) obj;
        DynamicInstallManager.Companion companion = DynamicInstallManager.c;
        // The session id and manager.b are recorded on the monitor before branching, so both paths
        // leave the monitor populated.
        installMonitor.c = sessionId;
        installMonitor.d = manager.b;
        // A session id of 0 is answered at once with status code 5 and handed to c.a, and no
        // listener is registered.
        if (sessionId.intValue() == 0) {
            status.l(c_2.b(sessionId, 5, 0, 0L, 0L, y_2.j(module), l_2.c));
            DynamicInstallManager.c.a(status);
        } else {
            // Any other session id registers a wrapper on manager.b, so later updates reach the
            // same status and monitor.
            DynamicInstallManager.SplitInstallListenerWrapper wrapper = new DynamicInstallManager.SplitInstallListenerWrapper(manager.a,
                    status, installMonitor);
            manager.b.d(wrapper);
        }
    }

    public b_2(DynamicInstallMonitor installMonitor, DynamicInstallManager manager, MutableLiveData status, String module) {
        this.c = installMonitor;
        this.d = manager;
        this.e = status;
        this.f = module;
    }

    /**
     * Slot order here is (debuggerUi, sdk, adUnit, network), which is what onClick expects.
     */
    public b_2(com.applovin.impl.mediation.debugger.ui.a.a_2 debuggerUi, o_2 sdk,
            com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.b.a.b_2 network) {
        this.c = debuggerUi;
        this.d = sdk;
        this.e = adUnit;
        this.f = network;
    }

    /**
     * Slot order here is (detailItem, adUnit, network, sdk), which is what onActivityCreated
     * expects. The two orders differ.
     */
    public b_2(com.applovin.impl.mediation.debugger.ui.d.c_2 detailItem,
            com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.b.a.b_2 network, o_2 sdk) {
        this.c = detailItem;
        this.d = adUnit;
        this.e = network;
        this.f = sdk;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.a_2.c((com.applovin.impl.mediation.debugger.ui.d.c_2) this.c,
                (com.applovin.impl.mediation.debugger.b.a.a_2) this.d,
                (com.applovin.impl.mediation.debugger.b.a.b_2) this.e, (o_2) this.f,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 appLovinAdView,
            com.applovin.impl.mediation.debugger.ui.d.c_2 detailItem) {
        com.applovin.impl.mediation.debugger.ui.a.a_2.b((com.applovin.impl.mediation.debugger.ui.a.a_2) this.c,
                (o_2) this.d, (com.applovin.impl.mediation.debugger.b.a.a_2) this.e,
                (com.applovin.impl.mediation.debugger.b.a.b_2) this.f, appLovinAdView, detailItem);
    }
}
