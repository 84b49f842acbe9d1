/*
 * Takes a number for opening the table passed in the "table" argument. Digits are typed on a
 * custom numeric keypad into inputText, with no leading zero, and capped at the table's
 * getMaxNum(). footerText and hintText both submit through submitNumber. It parses the text, calls
 * openTable on a view model built around the activity-scoped ShopTableViewModel, and dismisses.
 * titleText closes the dialog. The window is as wide as its content and 50 pixels taller than the
 * measured view.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogShopTableOpenBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.util.ToastUtils;

public class ShopTableSplitMergeOpenDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {
    public DialogShopTableOpenBinding binding;

    /**
     * Read from the arguments in onViewCreated. If it is null, submitNumber returns without
     * opening anything.
     */
    public ShopTableDto table;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title doubles as the close control.
        if (id == R.id.titleText) {
            dismiss();
        } else if (id == R.id.footerText) {
            submitNumber(false);
        } else if (id == R.id.hintText) {
            submitNumber(true);
        }
    }

    /**
     * Has three outcomes. Empty text shows a toast. A zero number or a null table returns silently
     * and leaves the dialog open. A valid number opens the table and dismisses. A parse failure is
     * logged and the dialog stays open.
     */
    public final void submitNumber(boolean b) {
        String numberText = binding.inputText.getEditableText().toString();
        if (TextUtils.isEmpty(numberText)) {
            // fails early when the fragment is no longer attached
            requireContext();
            ToastUtils.showShortToast(getString(R.string.shop_table_please_enter_number));
            return;
        }

        try {
            int number = Integer.parseInt(numberText);
            ShopTableDto table = this.table;
            if (table == null || number == 0)
                return;
            binding.getViewModel().openTable(table, number);
            dismiss();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_shop_table_open, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Measured without limits to get the content's natural height before layout. For example,
        // a measured 600 gives a window height of 650.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, view.getMeasuredHeight() + 50);
            }
        }

        Bundle args = requireArguments();
        table = args.getParcelable("table");
        // The activity-scoped view model goes into the factory, so openTable can act on state
        // shared with the rest of the screen.
        ShopTableViewModel shopTableViewModel = ShopTableViewModel.getInstance(requireActivity());
        ShopTableOpenViewModel viewModel = new ViewModelProvider(this,
                new ShopTableOpenViewModel.ViewModelFactory(shopTableViewModel)).get(ShopTableOpenViewModel.class);

        binding.titleText.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setTable(table);
        binding.setViewModel(viewModel);

        SpannableStringBuilder backspaceText = new SpannableStringBuilder("backspace");
        // The span runs over all 9 characters of "backspace", so the key shows only the icon. The
        // text "backspace" is what onKeyInput matches.
        backspaceText.setSpan(
                new ImageSpan(requireContext(), R.mipmap.ic_shop_table_keypad_delete),
                0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Twelve keys in a 4 by 3 layout, read row by row.
        binding.keypadView.setKeys(new CharSequence[]{
                "1", "2", "3",
                "4", "5", "6",
                "7", "8", "9",
                "Del", "0", backspaceText
        });
        // The keypad's own clear key is hidden; the "Del" key clears the field instead.
        View clearView = binding.keypadView.findViewById(R.id.clearText);
        clearView.setVisibility(View.GONE);

        binding.keypadView.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            @Override
            public void clear() {
                binding.inputText.setText("");
            }

            @Override
            public void delete() {
                Editable editable = binding.inputText.getEditableText();
                // Guards against deleting from an empty field.
                if (editable.length() > 0) {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }

            @Override
            public void onKeyInput(String key) {
                switch (key) {
                    case "Del":
                        binding.inputText.setText("");
                        break;
                    case "backspace":
                        Editable editable = binding.inputText.getEditableText();
                        if (editable.length() > 0) {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                        break;
                    default:
                        // no leading zero
                        if (key.startsWith("0") && binding.inputText.length() == 0)
                            break;
                        binding.inputText.append(key);
                        // Clamps after each digit. With a max of 8, typing "1" then "2" gives
                        // "12", which is above 8, so the field is reset to "8".
                        int inputNum = Integer.parseInt(binding.inputText.getEditableText().toString());
                        if (inputNum > table.getMaxNum()) {
                            binding.inputText.setText(String.valueOf(table.getMaxNum()));
                        }
                        break;
                }
            }
        });
    }
}
