/*
 * Finds the twelve views of the hardware information layout, among them a keypad, an edit text and
 * a price text. Eleven of them go to the base binding, and the root layout is kept here. With no
 * bound variables, the binding cycle only sets and clears one dirty bit.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public class ActivitySettingHardwareInformationBindingImpl extends ActivitySettingHardwareInformationBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The ids take slots 1 to 11 and the root takes slot 0, hence the array size of 12 used
        // below.
        viewIdMap.put(R.id.contentLayout, 1);
        viewIdMap.put(R.id.titleText, 2);
        viewIdMap.put(R.id.linearLayoutB, 3);
        viewIdMap.put(R.id.tip, 4);
        viewIdMap.put(R.id.price_text, 5);
        viewIdMap.put(R.id.tv_setting_hardware_information_6, 6);
        viewIdMap.put(R.id.labelText, 7);
        viewIdMap.put(R.id.tv_setting_hardware_information_8, 8);
        viewIdMap.put(R.id.editText, 9);
        viewIdMap.put(R.id.cardView, 10);
        viewIdMap.put(R.id.keypad, 11);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivitySettingHardwareInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ActivitySettingHardwareInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order. The seven text views go in as
        // slots 9, 8, 7, 4, 5, 2 and 6, so R.id.editText (slot 9) is the first text view passed
        // and R.id.titleText (slot 2) is the sixth.
        super(bindingComponent, root, 0
                ,(CardView) bindings[10]
                ,(LinearLayout) bindings[1]
                ,(LinearLayout) bindings[3]
                ,(NumericKeypadView) bindings[11]
                ,(TextView) bindings[9]
                ,(TextView) bindings[8]
                ,(TextView) bindings[7]
                ,(TextView) bindings[4]
                ,(TextView) bindings[5]
                ,(TextView) bindings[2]
                ,(TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, so the binding starts with a rebind pending once all views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
