/*
 * A confirm handler for LossRecordResponsibleDialog. It gathers the users whose checkbox is ticked
 * by pairing each adapter row with the check state at the same index. It passes the selection to
 * onConfirm and closes the dialog only when at least one user is selected.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordResponsibleAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class LossRecordConfirmClickListener implements View.OnClickListener {
    public final LossRecordResponsibleAdapter adapter;
    public final Function1 onConfirm;
    public final LossRecordResponsibleDialog host;

    public LossRecordConfirmClickListener(LossRecordResponsibleAdapter adapter, Function1 onConfirm, LossRecordResponsibleDialog host) {
        this.adapter = adapter;
        this.onConfirm = onConfirm;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        LossRecordResponsibleAdapter adapter = this.adapter;
        Function1 onConfirm = this.onConfirm;
        LossRecordResponsibleDialog host = this.host;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        Intrinsics.checkNotNullParameter(host, "this$0");
        ArrayList arrayList = new ArrayList();
        // Any exception during collection is logged and swallowed. Users gathered before the
        // failure are still confirmed, e.g. a check-state list one shorter than the rows stops at
        // the last row but keeps earlier picks.
        try {
            Collection currentList = adapter.getCurrentList();
            if (!(currentList == null || currentList.isEmpty())) {
                int i = 0;
                Iterable items = adapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(items, "currentList");
                for (Object obj : items) {
                    int i2 = i + 1;
                    // The index can only go negative after int overflow past Integer.MAX_VALUE
                    // rows. In that case Kotlin's overflow error is thrown, and the catch block
                    // absorbs it.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    UserDao userDao = (UserDao) obj;
                    // Rows and check states are matched by position, so the two lists must stay in
                    // the same order. A null Boolean at the index throws, and the catch block
                    // absorbs it.
                    if (adapter.getCheckedStates().get(i).booleanValue()) {
                        arrayList.add(userDao);
                    }
                    i = i2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With nothing selected, or when the list is empty, the click has no visible effect and
        // the dialog stays open.
        if (!arrayList.isEmpty()) {
            onConfirm.invoke(arrayList);
            ViewDialog dialog = host.dialog;
            if (dialog != null && dialog.isShowing()) {
                host.dialog.dismiss();
            }
        }
    }
}
