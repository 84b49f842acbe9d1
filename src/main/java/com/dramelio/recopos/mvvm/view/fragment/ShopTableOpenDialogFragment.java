/*
 * Shows a dialog that asks how many people sit at a table before opening it, with the table read
 * from the "table" argument and the count typed on a numeric keypad into inputText. onViewCreated
 * sizes the window to its content and binds the table and a ShopTableOpenViewModel built on the
 * parent fragment's shared ShopTableViewModel. It also wires the keypad so a typed count never
 * passes the table's maximum. The title and hint texts both call openTable, which parses the
 * count, hands it to the view model and dismisses; the title path then also shows the table's
 * order screen in R.id.content.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogShopTableOpenBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.util.ToastUtils;

/**
 * 桌台开台
 */
public class ShopTableOpenDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Read from the "table" argument in onViewCreated; its getMaxNum caps the typed count, and
     * openTable passes it to the view model.
     */
    public ShopTableDto table;
    public DialogShopTableOpenBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_shop_table_open, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //计算实际的contentView 高度，动态设置dialog size
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the content's natural height, and the window is
        // set to that plus 50 pixels so the dialog fits its content rather than the theme's
        // default size.
        int height = view.getMeasuredHeight();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height + 50);
            }
        }

        //使用 ParentFragment 共享的 ViewModel
        table = requireArguments().getParcelable("table");
        // Scoped to the parent fragment, so this dialog and the table screen share one
        // ShopTableViewModel; requireParentFragment throws if the dialog was shown without a
        // parent fragment.
        ShopTableViewModel tableViewModel = ShopTableViewModel.getInstance(requireParentFragment());
        ShopTableOpenViewModel viewModel = new ViewModelProvider(this, new ShopTableOpenViewModel.ViewModelFactory(tableViewModel)).get(ShopTableOpenViewModel.class);

        binding.titleText.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setTable(table);
        binding.setViewModel(viewModel);

        // The key's text stays "backspace" so onKeyInput can match it, while the ImageSpan over
        // all 9 characters (0 to 9, end exclusive) draws the icon in place of the word.
        SpannableStringBuilder builder = new SpannableStringBuilder("backspace");
        ImageSpan imageSpan = new ImageSpan(requireContext(), R.drawable.backspace_solid);
        builder.setSpan(imageSpan, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Twelve keys; "Del" clears the whole entry, while the spanned key removes only the last
        // digit.
        binding.keypadView.setKeys(new CharSequence[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Del", "0", builder});
        // Decimal switching is hidden because a head count is a whole number.
        binding.keypadView.findViewById(R.id.ivSwitchDecimal).setVisibility(View.GONE);
        binding.keypadView.setOnClickListener(new NumericKeypadView.OnKeypadInputListener() {
            @Override
            public void onKeyInput(@NonNull String keyText) {
                switch (keyText) {
                    case "Del": binding.inputText.setText(""); break;
                    case "backspace": {
                        Editable text = binding.inputText.getEditableText();
                        if (text.length() > 0) text.delete(text.length() - 1, text.length());
                        break;
                    }
                    default: {
                        // A 0 typed into an empty field is dropped, so the count never has a
                        // leading zero and a lone 0 cannot be typed.
                        if (keyText.startsWith("0") && binding.inputText.length() == 0) return;
                        binding.inputText.append(keyText);
                        // Each digit is appended first and the whole text reparsed; a value above
                        // the table's maximum is replaced by the maximum, e.g. with maxNum 8,
                        // typing 1 then 2 gives 12, which becomes 8.
                        int number = Integer.parseInt(binding.inputText.getEditableText().toString());
                        if (number > table.getMaxNum()) {
                            binding.inputText.setText(String.valueOf(table.getMaxNum()));
                        }
                        break;
                    }
                }
            }

            // clear and delete do the same as the Del and backspace keys in onKeyInput.
            @Override
            public void clear() {
                binding.inputText.setText("");
            }

            @Override
            public void delete() {
                Editable text = binding.inputText.getEditableText();
                if (text.length() > 0) text.delete(text.length() - 1, text.length());
            }
        });
    }

    /**
     * Opens the table with the typed count; when shouldToOrder is true it then replaces
     * R.id.content in the parent fragment manager with the table's order fragment, reusing one
     * already tagged "tableOrder".
     */
    public final void openTable(boolean shouldToOrder) {
        String amountText = binding.inputText.getEditableText().toString();

        // An empty entry shows a toast asking for the number of people and leaves the dialog open.
        if (TextUtils.isEmpty(amountText)) {
            requireContext();
            ToastUtils.show(getString(R.string.toast_table_people_hint));
            return;
        }

        // parseInt can throw NumberFormatException; the catch below only prints its stack trace
        // and leaves the dialog open.
        try {
            int amount = Integer.parseInt(amountText);
            // A count of 0 or a missing table does nothing and keeps the dialog shown.
            if (table == null || amount == 0) return;

            binding.getViewModel().openTable(table, amount);
            dismiss();

            if (shouldToOrder) {
                Fragment fragment = getParentFragmentManager().findFragmentByTag("tableOrder");
                if (fragment == null) fragment = ShopTableOrderFragment.newInstance(table);
                getParentFragmentManager().beginTransaction().replace(R.id.content, fragment, "tableOrder").commit();
            }
        } catch (NumberFormatException e) { e.printStackTrace(); }
    }

    @Override
    public void onClick(View v) {
        // footerText closes without opening; hintText opens the table and stays on the current
        // screen; titleText opens it and goes to the order screen.
        switch (v.getId()) {
            case R.id.footerText: dismiss(); break;
            case R.id.hintText: openTable(false); break;
            case R.id.titleText: openTable(true); break;
        }
    }
}
