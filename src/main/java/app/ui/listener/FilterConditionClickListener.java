/*
 * Opens an operator picker for the VIP statement filter: on click it collects the nickname of
 * every user in the view model's posDataCache, in the order getUsers returns them, and passes them
 * to a new ListPickDialog2 titled with the operator string. The pick goes to a
 * VipStatementUserSelectionCallback built on the same activity.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import app.ui.dialog.ListPickDialog2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterConditionClickListener implements View.OnClickListener {
    public final VipStatementFilterConditionActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipStatementFilterConditionActivity vipStatementFilterConditionActivity = this.activity;
        int defaultValue = VipStatementFilterConditionActivity.DEFAULT_VALUE4;
        Intrinsics.checkNotNullParameter(vipStatementFilterConditionActivity, "this$0");
        String string = vipStatementFilterConditionActivity.getString(R.string.table_title_operator);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.table_title_operator)");
        Iterable iterable = vipStatementFilterConditionActivity.getViewModel().posDataCache.getUsers();
        // Capacity is the user count when the source is a collection, else 10; names keep the
        // source order, so a list position matches a position in getUsers.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((UserDao) it.next()).getNickName());
        }
        // Nothing keeps a reference to the dialog; the only link back is the callback, which holds
        // the activity.
        new ListPickDialog2(vipStatementFilterConditionActivity, string, TypeIntrinsics.asMutableList(arrayList), CollectionsKt.arrayListOf(0), false, false, false, false, false, null, new VipStatementUserSelectionCallback(vipStatementFilterConditionActivity), 1008);
    }

    public FilterConditionClickListener(VipStatementFilterConditionActivity vipStatementFilterConditionActivity) {
        this.activity = vipStatementFilterConditionActivity;
    }
}
