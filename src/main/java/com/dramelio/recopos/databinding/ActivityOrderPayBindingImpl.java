/*
 * Builds ActivityOrderPayBinding from an inflated layout whose root is a RelativeLayout, finding
 * twenty-three child views by id through VIEW_ID_MAP. It binds no data. invalidateAll only sets
 * bit 0x1 and schedules a pass, and executeBindings only clears the flags, so hasPendingBindings
 * is true just between those two calls.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding {

    // 类常量(ViewId映射)
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The map supplies slots 1 to 23 and slot 0 is the root, which is why mapBindings below is
        // sized 24.
        VIEW_ID_MAP.put(R.id.addPayMethodLayout, 1);
        VIEW_ID_MAP.put(R.id.listTwo, 2);
        VIEW_ID_MAP.put(R.id.payMethodLayout, 3);
        VIEW_ID_MAP.put(R.id.listFour, 4);
        VIEW_ID_MAP.put(R.id.textThree2, 5);
        VIEW_ID_MAP.put(R.id.listThree, 6);
        VIEW_ID_MAP.put(R.id.textTwo2, 7);
        VIEW_ID_MAP.put(R.id.amountLayout, 8);
        VIEW_ID_MAP.put(R.id.rightList, 9);
        VIEW_ID_MAP.put(R.id.payItemLayout, 10);
        VIEW_ID_MAP.put(R.id.textFive, 11);
        VIEW_ID_MAP.put(R.id.textFour2, 12);
        VIEW_ID_MAP.put(R.id.textSeven, 13);
        VIEW_ID_MAP.put(R.id.dot, 14);
        VIEW_ID_MAP.put(R.id.textSix, 15);
        VIEW_ID_MAP.put(R.id.secondCard, 16);
        VIEW_ID_MAP.put(R.id.leftList, 17);
        VIEW_ID_MAP.put(R.id.keypad, 18);
        VIEW_ID_MAP.put(R.id.threeLayout, 19);
        VIEW_ID_MAP.put(R.id.agreeCheckBox, 20);
        VIEW_ID_MAP.put(R.id.twoKeyLayout, 21);
        VIEW_ID_MAP.put(R.id.detailLine01, 22);
        VIEW_ID_MAP.put(R.id.subtitleText3, 23);
    }

    // 全局属性
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, VIEW_ID_MAP));
    }

    private ActivityOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots. Arguments go to the base constructor by position: for example
        // keypadView comes from slot 18 (R.id.keypad), listOne from slot 17 (R.id.leftList) and
        // listFive from slot 9 (R.id.rightList).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.CheckBox) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]);
        // The cast requires the layout root, slot 0, to be a RelativeLayout; its tag is cleared
        // once it is mapped.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root, then schedules the single empty pass after every field
        // is assigned.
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
            // 0x1 is the only bit this class uses. It marks a pass as pending until
            // executeBindings zeroes it.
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
        // Nothing is registered for observation, so no field change can need a rebind.
        return false;
    }

    // 无绑定数据, 仅清除脏标记
    @Override
    public void executeBindings() {
        // Zeroing under the lock pairs with hasPendingBindings, which reads the flags under the
        // same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
