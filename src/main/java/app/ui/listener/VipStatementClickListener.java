/*
 * Opens a list picker titled with the statement string. Its entries are the labels of the
 * statement API's sort options, in the same order, and the first entry starts selected. The choice
 * is handled by VipStatementMenuSelectAction, which is bound to the same activity.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.VipStatementActivity;

import kotlin.collections.CollectionsKt;

import app.ui.dialog.ListPickDialog2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class VipStatementClickListener implements View.OnClickListener {
    public final VipStatementActivity activity;

    public VipStatementClickListener(VipStatementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipStatementActivity activity = this.activity;
        int tabIndex = VipStatementActivity.defaultTab;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String string = activity.getString(R.string.statement);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.statement)");
        Iterable iterable = activity.getViewModel().getStatementApi().getSortOptions();
        // collectionSizeOrDefault presizes the list to the iterable's size when it is a
        // Collection, and to 10 otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        // Each label is the second value of a tab entry pair. Order follows getSortOptions.
        while (it.hasNext()) {
            arrayList.add((String) ((Pair) it.next()).getSecond());
        }
        List tabNames = TypeIntrinsics.asMutableList(arrayList);
        // Index 0 is preselected, so the first sort option starts as the chosen entry.
        ArrayList selected = CollectionsKt.arrayListOf(new Integer[]{0});
        // The activity, title, labels and selection are passed together with the select action,
        // which receives the user's choice.
        new ListPickDialog2(activity, string, tabNames, selected, false, false, false, false, false, null, new VipStatementMenuSelectAction(activity), 1008);
    }
}
