/*
 * Opens a single-choice picker of property types for the member statement filter. It acts only
 * when the current condition's menuType is 6. The names shown are the second parts of the cached
 * filter option pairs, and the pick is handed to FilterSelectionHandler.
 */
package app.ui.listener;

import android.view.View;

import app.ui.dialog.ListPickDialog2;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class VipStatementFilterClickListener implements View.OnClickListener {
    public final VipStatementFilterConditionActivity activity;

    @Override
    public final void onClick(View view) {
        VipStatementFilterConditionActivity activity = this.activity;
        int defaultValue = VipStatementFilterConditionActivity.DEFAULT_VALUE4;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        VipStatementReq vipStatementReq = activity.condition;
        // The filter condition must already exist, because checkNotNull throws otherwise.
        Intrinsics.checkNotNull(vipStatementReq);
        Integer num = vipStatementReq.menuType;
        // A null menuType, or any value other than 6, makes the click do nothing.
        if (num == null || num.intValue() != 6) {
            return;
        }
        String string = activity.getString(R.string.text_property_type);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_property_type)");
        Iterable entries = activity.getViewModel().posDataCache.getFilterOptions();
        // The list is presized to the options' size when they form a Collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            arrayList.add((String) ((Pair) it.next()).getSecond());
        }
        List names = TypeIntrinsics.asMutableList(arrayList);
        // The first option starts out selected.
        ArrayList<Integer> selected = CollectionsKt.arrayListOf(new Integer[]{0});
        FilterSelectionHandler filterSelectionHandler = new FilterSelectionHandler(activity);
        // The dialog is built with the activity as context, the property-type title, the names,
        // the preselection and the handler; the remaining flags and 1008 are passed as given.
        new ListPickDialog2(activity, string, names, selected, false, false, false, false, false, null, filterSelectionHandler, 1008);
    }

    public VipStatementFilterClickListener(VipStatementFilterConditionActivity activity) {
        this.activity = activity;
    }
}
