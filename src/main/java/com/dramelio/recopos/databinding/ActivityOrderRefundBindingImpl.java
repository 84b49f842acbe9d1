package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * This layout has no bound expressions. The only dirty bit is 0x1 from invalidateAll, and
 * executeBindings just clears it.
 */
public class ActivityOrderRefundBindingImpl extends ActivityOrderRefundBinding {

    // 类常量(ViewId映射)
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // mapBindings looks each key up as a view id, and the value is the view's slot. All 18
        // non-root views are found this way; the root takes slot 0.
        VIEW_ID_MAP.put(2131296552, 1);
        VIEW_ID_MAP.put(2131297470, 2);
        VIEW_ID_MAP.put(2131297135, 3);
        VIEW_ID_MAP.put(2131297479, 4);
        VIEW_ID_MAP.put(2131297177, 5);
        VIEW_ID_MAP.put(2131297478, 6);
        VIEW_ID_MAP.put(2131297077, 7);
        VIEW_ID_MAP.put(2131298176, 8);
        VIEW_ID_MAP.put(2131297928, 9);
        VIEW_ID_MAP.put(2131297924, 10);
        VIEW_ID_MAP.put(2131296553, 11);
        VIEW_ID_MAP.put(2131298003, 12);
        VIEW_ID_MAP.put(2131297283, 13);
        VIEW_ID_MAP.put(2131297099, 14);
        VIEW_ID_MAP.put(2131296477, 15);
        VIEW_ID_MAP.put(2131297016, 16);
        VIEW_ID_MAP.put(2131296370, 17);
        VIEW_ID_MAP.put(2131296388, 18);
    }

    // 全局属性
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array length: the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_ID_MAP));
    }

    private ActivityOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots. The casts are positional, and a wrong index can silently swap two
        // views of the same type.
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
        // The root's tag is cleared once mapBindings has read it, then this binding is attached to
        // the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        return false;
    }

    // 无绑定数据, 仅清除脏标记
    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
