/*
 * Watches the list of commodities to unpack. It fills the unpack adapter with that list, or, when
 * there is nothing to show, tells the user the commodity info is wrong and closes the screen.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.SupermarketUnpackActivity;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketUnpackAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketUnpackObserver implements Observer {
    public final SupermarketUnpackActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SupermarketUnpackActivity activity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null list and an empty list are treated alike, and the early return means the adapter
        // never receives an empty list.
        if (list == null || list.isEmpty()) {
            String string = activity.getString(R.string.wrong_unpack_commodity_info);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wrong_unpack_commodity_info)");
            ExtUtilKt.showToast(string);
            activity.finish();
            return;
        }
        SupermarketUnpackAdapter adapter = activity.getViewModel().unpackAdapter;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The items go to the adapter held by the view model, not to one held by the activity.
        ExtUtilKt.submitListWithCallback(adapter, list);
    }

    public SupermarketUnpackObserver(SupermarketUnpackActivity activity) {
        this.activity = activity;
    }
}
