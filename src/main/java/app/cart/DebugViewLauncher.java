/*
 * No-argument callback that, when the app API allows the debug view, passes the current target
 * value of the sheet state to the host's sheet-change handler, and otherwise starts a coroutine in
 * the stored scope that goes to the dashboard. The variant field only decides which coroutine
 * class is started; the debug-view path is the same in both branches.
 */
package app.cart;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DebugViewLauncher implements rd.a_2 {
    // Selects which navigation coroutine is launched when debug view is unavailable
    public final int variant;
    public final BaseActivity host;
    public final androidx.compose.material3.V_2 sheetState;
    public final CoroutineScope scope;

    public DebugViewLauncher(BaseActivity baseActivity, androidx.compose.material3.V_2 state, CoroutineScope coroutineScope, int variant) {
        this.variant = variant;
        this.host = baseActivity;
        this.sheetState = state;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Variant 0 uses DashboardNavigationCoroutine; any other value falls to the default branch
        // and uses NavigateDashboardAction instead.
        switch (variant) {
            case 0:
                if (host.getAppApi().canDebugView()) {
                    host.onSheetValueChanged(sheetState.a.c());
                } else {
                    // The null continuation is not used by the body; create() makes a copy bound
                    // to whatever continuation it is later given.
                    DashboardNavigationCoroutine dashboardNavigationCoroutine = new DashboardNavigationCoroutine(host, null);
                    Dd.B_2.B(scope, null, null, dashboardNavigationCoroutine, 3);
                }
                return Unit.INSTANCE;
            default:
                if (host.getAppApi().canDebugView()) {
                    host.onSheetValueChanged(sheetState.a.c());
                } else {
                    NavigateDashboardAction navigateDashboardAction = new NavigateDashboardAction(host, null);
                    Dd.B_2.B(scope, null, null, navigateDashboardAction, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
