/*
 * Shows an Option's display name and count in the option row. setOption stores the option and
 * marks bit 0, and invalidateAll marks bit 1. When either bit is set, executeBindings reads the
 * name and count and writes them into the name label and the count field, turning the count into
 * text with String.valueOf.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.order.Option;

public class ItemEditOrderProductOptionBindingImpl extends ItemEditOrderProductOptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to scan slots 3 to 9. Slot 0 (the root) and slots 1 and 2 (the name label
        // and count field) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.imageFirst, 4);
        sViewsWithIds.put(R.id.frameContainer3, 5);
        sViewsWithIds.put(R.id.imageThird, 6);
        sViewsWithIds.put(R.id.imageSecond, 7);
        sViewsWithIds.put(R.id.dividerTop, 8);
        sViewsWithIds.put(R.id.spaceV, 9);
    }

    // bit 0: option, bit 1: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEditOrderProductOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemEditOrderProductOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers. For
        // example, slot 2 becomes countInput and slot 1 becomes nameText.
        super(bindingComponent, root, 0,
            (View) bindings[8]
, (EditText) bindings[2]
, (FrameLayout) bindings[3]
, (ImageView) bindings[4]
, (ImageView) bindings[7]
, (ImageView) bindings[6]
, (View) bindings[9]
, (LinearLayout) bindings[5]
, (TextView) bindings[1]
);
        // Tags are cleared on the root and on the two views that executeBindings writes.
        this.countInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 54 matches the id setOption passes to notifyPropertyChanged.
        if (54 == variableId) {
            setOption((Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock so a setOption during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Option option = mOption;
        // These are the defaults when option is null: the count shows as "0" and the name as null.
        int optionCount = 0;
        String stringValueOfOptionCount = null;
        String optionDisplayName = null;

        // For example, an option with count 3 yields the text "3" in countInput, while a null
        // option yields "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (option != null) {
                    optionDisplayName = option.getDisplayName();
                    optionCount = option.getCount();
                }

                stringValueOfOptionCount = String.valueOf(optionCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countInput, stringValueOfOptionCount);
            TextViewBindingAdapter.setText(this.nameText, optionDisplayName);
        }
    }
}
