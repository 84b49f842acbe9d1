/*
 * Builds ActivityOrderRefundBinding from a layout whose root is a RelativeLayout, locating
 * eighteen views by id through VIEW_ID_MAP. No data is bound. The dirty flag is set by
 * invalidateAll and cleared by executeBindings without any view being touched.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityOrderRefundBindingImpl extends ActivityOrderRefundBinding {

    // 类常量(ViewId映射)
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot numbers 1 to 18 are the indices the private constructor reads. Slot 0 is the root,
        // which gives the array size 19.
        VIEW_ID_MAP.put(R.id.addPayMethodLayout, 1);
        VIEW_ID_MAP.put(R.id.listTwo, 2);
        VIEW_ID_MAP.put(R.id.twoTitleLayout, 3);
        VIEW_ID_MAP.put(R.id.listThree2, 4);
        VIEW_ID_MAP.put(R.id.amountLayout, 5);
        VIEW_ID_MAP.put(R.id.rightList, 6);
        VIEW_ID_MAP.put(R.id.payItemLayout, 7);
        VIEW_ID_MAP.put(R.id.textThree3, 8);
        VIEW_ID_MAP.put(R.id.extraText, 9);
        VIEW_ID_MAP.put(R.id.textOne2, 10);
        VIEW_ID_MAP.put(R.id.secondCard, 11);
        VIEW_ID_MAP.put(R.id.refundView, 12);
        VIEW_ID_MAP.put(R.id.keypad, 13);
        VIEW_ID_MAP.put(R.id.threeLayout, 14);
        VIEW_ID_MAP.put(R.id.agreeCheckBox, 15);
        VIEW_ID_MAP.put(R.id.twoKeyLayout, 16);
        VIEW_ID_MAP.put(R.id.detailLine01, 17);
        VIEW_ID_MAP.put(R.id.subtitleText, 18);
    }

    // 全局属性
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_ID_MAP));
    }

    private ActivityOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: keypadView comes from slot 13
        // (R.id.keypad), listOne from slot 2, listTwo from slot 6 and listThree from slot 4.
        // Swapping two entries of the same type would still compile.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.CheckBox) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]);
        // The cast requires slot 0 to be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // invalidateAll runs last so the first scheduled pass finds every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    // 全局函数
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pending pass, and hasPendingBindings reports it until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Setter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can request a rebind.
        return false;
    }

    // 无绑定数据, 仅清除脏标记
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
