/*
 * Shared LiveData observer that watches a ConcurrentHashMap of connection flags and dismisses the
 * DisconnectBranchDialog when no entry in it is false. It holds no state, so a single INSTANCE
 * serves every caller.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStatusObserver implements Observer {
    public static final ConnectionStatusObserver INSTANCE = new ConnectionStatusObserver();

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a ConcurrentHashMap; any other type fails the cast with
        // ClassCastException.
        Map map = (ConcurrentHashMap) obj;
        Intrinsics.checkNotNullExpressionValue(map, "it");
        // Keeps only entries whose flag is false. Example: {A=true, B=false} leaves {B}, so the
        // dialog stays; {A=true} or an empty map leaves nothing, and the dialog is dismissed if it
        // exists.
        LinkedHashMap disconnected = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((Boolean) entry.getValue()).booleanValue()) {
                disconnected.put(entry.getKey(), entry.getValue());
            }
        }
        // Close the dialog once no device is disconnected anymore
        if (AppUtils.isEmptyValue(disconnected)) {
            ViewDialog viewDialog = DisconnectBranchDialog.dialog;
            if (viewDialog != null) {
                viewDialog.dismiss();
            }
        }
    }
}
