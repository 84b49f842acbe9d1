/*
 * A dialog that lets the user change the count of one option with an on-screen numeric keypad.
 * Companion.newInstance puts the option name, the maximum and two positions into the arguments.
 * onViewCreated reads them, stores both positions in not-null delegates and configures the count
 * field and the keypad. Keypad presses rebuild the field's text. Confirm posts an
 * "Edit_Option_Count" event carrying a GroupPosition of the count and both positions, and cancel
 * only dismisses.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogModifyOptionCountBinding;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.state.GroupPosition;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ModifyOptionCountDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Delegates.notNull throws if read before it is set. Both delegates are set in onViewCreated
     * and read only in onClick, so a confirm click always comes after they hold values.
     */
    public final ReadWriteProperty positionDelegate = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty childPositionDelegate = Delegates.INSTANCE.notNull();
    /**
     * Property references handed to the delegates. Index 0 belongs to position and index 1 to
     * childPosition, and each get and set must use the index of its own delegate.
     */
    public static final KProperty<Object>[] PROPERTIES;

    public DialogModifyOptionCountBinding binding;

    public static final Companion Companion;

    @Override
    public void onClick(View v) {
        // A null view yields a null id, so neither branch runs and the dialog stays open.
        Integer vId = v == null ? null : Integer.valueOf(v.getId());
        if (vId == null || vId != R.id.confirm_button) {
            if (vId != null && vId == R.id.cancel_button) {
                dismiss();
            }
        } else {
            // A count of zero or less posts no event, but the dialog is still dismissed below.
            int kInt = binding.etCount.getValueOfInt();
            if (kInt > 0) {
                // The GroupPosition argument order is count, position, childPosition. The event is
                // wrapped with code 0 and the "Edit_Option_Count" tag that receivers match on.
                AppUtils.postEvent(PosHelper.wrapBeanWithCode(
                        new GroupPosition(kInt,
                                ((Number) positionDelegate.getValue(this, PROPERTIES[0])).intValue(),
                                ((Number) childPositionDelegate.getValue(this, PROPERTIES[1])).intValue()
                        ), 0, "Edit_Option_Count"));
            }
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog machinery adds the returned root itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_modify_option_count, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater,R.layou…on_count,container,false)");
        this.binding = (DialogModifyOptionCountBinding)viewDataBinding;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle requireArguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
        // Bundle.getInt returns 0 for a missing key. A fragment built without newInstance
        // therefore gets max 0 and positions 0 instead of failing.
        String optionName = requireArguments.getString("optionName");
        int max = requireArguments.getInt("max");
        int pos = requireArguments.getInt("position");
        positionDelegate.setValue(this, PROPERTIES[0], pos);

        int childPosition = requireArguments.getInt("childPosition");
        childPositionDelegate.setValue(this, PROPERTIES[1], childPosition);

        binding.setCount(optionName);
        binding.etCount.setFormat(1);
        binding.etCount.setMax(max);
        // With a minimum of 1 and max taken from the arguments, the field's allowed range is
        // 1..max.
        binding.etCount.setMin(1);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        //完成
        binding.confirmButton.setOnClickListener(this);
        //退出
        binding.cancelButton.setOnClickListener(this);

        // The span covers all 9 characters of "backspace", so the key shows the delete icon while
        // its text stays "backspace", which is the value the listener below checks for.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("backspace");
        spannableStringBuilder.setSpan(new ImageSpan(requireContext(), R.mipmap.delete_icon),
                0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Twelve keys in grid order: 1 to 9 on three rows, then "Del", "0" and the backspace icon.
        binding.keypad.setKeys(new CharSequence[]{
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "Del", "0", spannableStringBuilder
        });
        ((LinearLayout) binding.keypad.findViewById(R.id.clear)).setVisibility(View.GONE);
        binding.keypad.setOnClickListener(new NumericKeypadView.OnKeypadInputListener() {
            @Override
            public void onKeyInput(String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                // "Del" resets the field to "0" instead of clearing it, so the field never becomes
                // empty this way.
                if (Intrinsics.areEqual(text, "Del")) {
                    binding.etCount.setText("0");
                    return;
                }
                // Backspace drops the last digit, so "125" becomes "12". A single digit such as
                // "7", or an empty field, becomes "0" instead.
                if (Intrinsics.areEqual(text, "backspace")) {
                    if (binding.etCount.getText().length() > 0) {
                        if (binding.etCount.getText().length() == 1) {
                            binding.etCount.setText("0");
                        } else {
                            Editable etText = binding.etCount.getEditableText();
                            etText.delete(etText.length() - 1, etText.length());
                        }
                    } else {
                        binding.etCount.setText("0");
                    }
                } else {
                    // an empty field does not accept a leading zero
                    if (binding.etCount.getText().length() > 0 || !StringsKt.startsWith(text, "0", false)) {
                        // A value of 0 is replaced by the key rather than extended, so "0" then
                        // "5" gives "5", not "05". Any other value has the key appended, so 12 and
                        // "3" give "123".
                        int etKeyInt = binding.etCount.getValueOfInt();
                        if (etKeyInt == 0) {
                            binding.etCount.setText(Editable.Factory.getInstance().newEditable(text));
                        } else {
                            binding.etCount.setText(etKeyInt + text);
                        }
                    }
                }
            }

            // These callbacks do nothing; clearing and deleting arrive through onKeyInput as "Del"
            // and "backspace".
            @Override public void clear() { /*ignore*/ }
            @Override public void delete() { /*ignore*/ }
        });
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The bundle keys written here have to match the ones onViewCreated reads.
         */
        public final ModifyOptionCountDialogFragment newInstance(String optionName, int max, int position, int childPosition) {
            Intrinsics.checkNotNullParameter(optionName, "optionName");
            Bundle bundle = new Bundle();
            bundle.putString("optionName", optionName);
            bundle.putInt("max", max);
            bundle.putInt("position", position);
            bundle.putInt("childPosition",childPosition);
            ModifyOptionCountDialogFragment modifyOptionCountDialogFragment = new ModifyOptionCountDialogFragment();
            modifyOptionCountDialogFragment.setArguments(bundle);
            return modifyOptionCountDialogFragment;
        }
    }


    static {
        // Builds the two property references in the same order as the PROPERTIES indexes used by
        // the delegates, and creates the single Companion.
        KProperty[] kPropertyArr = new KProperty[2];
        kPropertyArr[0] = new MutablePropertyReference1Impl(ModifyOptionCountDialogFragment.class, "position", "getPosition()I", 0);
        kPropertyArr[1] = new MutablePropertyReference1Impl(ModifyOptionCountDialogFragment.class, "childPosition", "getChildPosition()I", 0);
        PROPERTIES = kPropertyArr;
        Companion = new Companion(null);
    }
}
