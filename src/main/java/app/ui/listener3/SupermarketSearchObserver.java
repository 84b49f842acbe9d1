/*
 * LiveData observer that shows search results for the supermarket ordering screen in a lazily
 * created popup. Results are ignored while a search is in progress or when the list is null or
 * empty. Otherwise the adapter gets the list and, depending on whether the popup is already
 * showing, either opens it or updates it once the adapter has applied the list.
 */
package app.ui.listener3;

import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.SupermarketSearchAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import app.ui.helper.ShowPopupAction;
import app.ui.helper.SupermarketSearchPopup;
import app.ui.helper.UpdatePopupAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class SupermarketSearchObserver implements Observer {

    public final SupermarketOrderingFragment fragment;

    public SupermarketSearchObserver(SupermarketOrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SupermarketOrderingFragment fragment = this.fragment;
        List list = (List) o;
        int EMPTY_VALUE = SupermarketOrderingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!fragment.searching && list != null && !AppUtils.isEmptyValue(list)) {
            // Reading the lazy value creates the popup on first use, so later emissions reuse the
            // same popup and adapter.
            SupermarketSearchPopup popup = (SupermarketSearchPopup) fragment.searchPopupLazy.getValue();
            Objects.requireNonNull(popup);
            if (list.isEmpty()) {
                PopupWindow window = popup.popup;
                if (window != null) {
                    window.dismiss();
                }
            }
            // A popup that exists but is hidden gets the list and is then shown by the callback;
            // focusable is set right after the list is submitted, not after the popup is shown.
            if (popup.popup != null && !popup.popup.isShowing()) {
                SupermarketSearchAdapter adapter = popup.adapter;
                Intrinsics.checkNotNull(list);
                ExtUtilKt.submitListWithCallback(adapter, list, new ShowPopupAction(popup));
                popup.popup.setFocusable(true);
            } else if (popup.popup != null && popup.popup.isShowing()) {
                SupermarketSearchAdapter adapter = popup.adapter;
                Intrinsics.checkNotNull(list);
                ExtUtilKt.submitListWithCallback(adapter, list, new UpdatePopupAction(popup));
            } else {
                PopupWindow window = popup.popup;
                if (window != null) {
                    window.dismiss();
                }
            }
        }
    }
}
