/*
 * Routes keys pressed on a numeric keypad page to the adapter's search listener. A key equal to
 * this listener's label fires onKeyClick, "backspace" fires onKeyLongClick, and any other key goes
 * to onSearch along with the key text. All three receive the page binding. Clear and delete are
 * ignored, and so is a null key.
 */
package app.ui.listener2;

import com.dramelio.recopos.databinding.ItemNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.NkvPageAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NkvKeyListener implements NumericKeypadView.OnKeyActionListener {
    public final String label;
    public final NkvPageAdapter adapter;
    public final ItemNkvBinding binding;

    public NkvKeyListener(String label, NkvPageAdapter adapter, ItemNkvBinding binding, String searchText) {
        this.label = label;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void clear() {
    }

    @Override
    public void delete() {
    }

    @Override
    public void onKeyInput(String key) {
        if (null != key) {
            // The label test runs first, so a label of "backspace" would take this branch instead
            // of the backspace one.
            if (Intrinsics.areEqual(key, this.label)) {
                NkvPageAdapter.SearchListener searchListener = adapter.searchListener;
                if (null != searchListener) {
                    Function1 onKeyClick = searchListener.getOnKeyClick();
                    if (null != onKeyClick) {
                        onKeyClick.invoke(binding);
                    }
                }
            } else if (Intrinsics.areEqual(key, "backspace")) {
                NkvPageAdapter.SearchListener searchListener = adapter.searchListener;
                if (null != searchListener) {
                    Function1 onKeyLongClick = searchListener.getOnKeyLongClick();
                    if (null != onKeyLongClick) {
                        onKeyLongClick.invoke(binding);
                    }
                }
            } else {
                // Example: pressing "7" on a page with a different label calls onSearch(binding,
                // "7"). A missing listener or callback drops the key silently.
                NkvPageAdapter.SearchListener searchListener = adapter.searchListener;
                if (null != searchListener) {
                    Function2 onSearch = searchListener.getOnSearch();
                    if (null != onSearch) {
                        onSearch.invoke(binding, key);
                    }
                }
            }
        }
    }
}
