/*
 * Handles a tap on a reason row in the edit list. It marks the reason as selected both in the row
 * binding and in the adapter's shared selected-reason holder, then moves focus and the cursor to
 * the end of the row's text field and opens the soft keyboard for it.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dramelio.recopos.databinding.ItemBrabeViaEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.ServicesKt;

public final class BrabeViaFocusClickListener implements View.OnClickListener {
    public final ItemBrabeViaEditTextBinding binding;
    public final BrabeVia.Reason reason;
    public final BrabeViaEditAdapter adapter;

    public BrabeViaFocusClickListener(ItemBrabeViaEditTextBinding binding, BrabeVia.Reason reason, BrabeViaEditAdapter adapter) {
        this.binding = binding;
        this.reason = reason;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        ItemBrabeViaEditTextBinding binding = this.binding;
        BrabeVia.Reason item = this.reason;
        BrabeViaEditAdapter adapter = this.adapter;
        // These Kotlin null checks throw at once if the reason or the adapter was not supplied.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        binding.setReason(item);
        // The selection lives on the adapter, so anything observing it sees which reason is now
        // being edited.
        adapter.getSelectedReason().setValue(item);

        binding.inputText.requestFocus();
        EditText editText = binding.inputText;
        // Selecting at the text length puts the caret after the last character; a 5-character text
        // gets the caret at index 5.
        editText.setSelection(editText.length());

        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        InputMethodManager imm = ServicesKt.getInputMethodManager(context);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, as the save handler
        // does with its hide call.
        imm.showSoftInput(binding.inputText, InputMethodManager.SHOW_FORCED);
    }
}
