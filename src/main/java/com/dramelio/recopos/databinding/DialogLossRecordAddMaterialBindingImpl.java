/*
 * Binds the loss-record add-material dialog layout. The constructor maps fourteen slots and passes
 * thirteen views to the parent binding: buttons, two number inputs, a numeric keypad, radio
 * controls and text views. It then marks itself dirty. executeBindings only clears the dirty flag,
 * since this binding sets no view properties.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public class DialogLossRecordAddMaterialBindingImpl extends DialogLossRecordAddMaterialBinding  {

    /**
     * Slot 0 is the root, and these thirteen ids take slots 1 to 13, which the count of 14 below
     * must cover. For example, the keypad view with id numericKeypadLayout lands in slot 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleClose, 1);
        sViewsWithIds.put(R.id.titleConfirm, 2);
        sViewsWithIds.put(R.id.lossSourceSwitch, 3);
        sViewsWithIds.put(R.id.unqualifiedRadio, 4);
        sViewsWithIds.put(R.id.nonReturnableRadio, 5);
        sViewsWithIds.put(R.id.materialInputTip, 6);
        sViewsWithIds.put(R.id.lossCountText, 7);
        sViewsWithIds.put(R.id.lossAmountText, 8);
        sViewsWithIds.put(R.id.lossCountValue, 9);
        sViewsWithIds.put(R.id.lossAmountValue, 10);
        sViewsWithIds.put(R.id.numericKeypadLayout, 11);
        sViewsWithIds.put(R.id.dialogCancelButton, 12);
        sViewsWithIds.put(R.id.dialogConfirmButton, 13);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public DialogLossRecordAddMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogLossRecordAddMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. The cancel and confirm buttons come from
        // slots 12 and 13, and the two NumberEditText views from slots 7 and 8. The keypad is slot
        // 11, the two radio buttons slots 4 and 5, and the radio group slot 3. The text views
        // follow as slots 6, 10, 2, 1 and 9, so lossAmountValue in slot 10 precedes titleConfirm
        // in slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (NumberEditText) bindings[7]
            , (NumberEditText) bindings[8]
            , (NumericKeypadView) bindings[11]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag now that the slots are filled, before setRootTag links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every flag bit by now; this leaves only 0x1 and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mapped views have no bound expressions, so the pass consists only of resetting
            // the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only while holding this object's monitor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
