/*
 * Routes key presses from a NumericKeypadView to the page adapter's SearchListener, passing the
 * item binding so the callback knows which page raised the input. Each key is sorted into one of
 * three cases by comparing it with the confirm text given at construction and with the literal
 * "backspace". Each case calls a different callback, and each step does nothing when the listener
 * or callback is null.
 */
package app.ui.listener2;

import com.dramelio.recopos.databinding.ItemNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.NkvPageAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// 数字键盘按键回调: 确认键、退格键和其他按键分别转发给适配器的监听器
public final class NkvKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    /**
     * Key text treated as confirm; compared by value against every incoming key.
     */
    public final String text;
    public final NkvPageAdapter adapter;
    public final ItemNkvBinding binding;

    public NkvKeypadListener(String text, NkvPageAdapter nkvPageAdapter, ItemNkvBinding itemNkvBinding, String extraText) {
        this.text = text;
        this.adapter = nkvPageAdapter;
        this.binding = itemNkvBinding;
    }

    @Override
    public void onKeyInput(String key) {
        String confirmKey = this.text;
        NkvPageAdapter nkvPageAdapter = this.adapter;
        ItemNkvBinding itemNkvBinding = this.binding;
        // A null key matches none of the cases and is ignored.
        if (key == null) {
            return;
        }
        // Checked first, so if the confirm text were also "backspace", the confirm branch would
        // win.
        if (Intrinsics.areEqual(key, confirmKey)) {
            NkvPageAdapter.SearchListener searchListener = nkvPageAdapter.searchListener;
            if (searchListener != null) {
                Function1 keyClickAction = searchListener.getOnKeyClick();
                if (keyClickAction != null) {
                    keyClickAction.invoke(itemNkvBinding);
                }
            }
        } else if (Intrinsics.areEqual(key, "backspace")) {
            NkvPageAdapter.SearchListener searchListener = nkvPageAdapter.searchListener;
            if (searchListener != null) {
                Function1 keyLongClickAction = searchListener.getOnKeyLongClick();
                if (keyLongClickAction != null) {
                    keyLongClickAction.invoke(itemNkvBinding);
                }
            }
        } else {
            // Any other key, for example "7", goes to onSearch together with the binding.
            NkvPageAdapter.SearchListener searchListener = nkvPageAdapter.searchListener;
            if (searchListener != null) {
                Function2 searchAction = searchListener.getOnSearch();
                if (searchAction != null) {
                    searchAction.invoke(itemNkvBinding, key);
                }
            }
        }
    }

    /**
     * Both clear and delete have empty bodies, so only onKeyInput reaches the adapter.
     */
    @Override
    public void clear() {
    }

    @Override
    public void delete() {
    }
}
