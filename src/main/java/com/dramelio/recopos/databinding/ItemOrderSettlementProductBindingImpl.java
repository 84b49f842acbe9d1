/*
 * Binds one settlement product row: mapBindings walks the inflated layout once and fills a
 * twelve-slot array, with slot 0 holding the root LinearLayout and slots 1 to 11 holding the views
 * whose ids are listed in the static table. The private constructor casts each slot to the type
 * the parent expects and passes them in slot order, then tags the root with this binding and
 * requests a rebind. No variables are bound, so rebinds only clear a single dirty bit.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.TagBar;

public class ItemOrderSettlementProductBindingImpl extends ItemOrderSettlementProductBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bargain_tag, 1);
        sViewsWithIds.put(R.id.buy_gift_tag, 2);
        sViewsWithIds.put(R.id.give_tag, 3);
        sViewsWithIds.put(R.id.item_count, 4);
        sViewsWithIds.put(R.id.member_price_tag, 5);
        sViewsWithIds.put(R.id.option_info, 6);
        sViewsWithIds.put(R.id.product_name, 7);
        sViewsWithIds.put(R.id.product_spec, 8);
        sViewsWithIds.put(R.id.single_discount_tag, 9);
        sViewsWithIds.put(R.id.total_price, 10);
        // Slot numbers here must match the casts below: for example, member_price_tag maps to 5,
        // and bindings[5] is cast to TagBar for the memberPriceTag parameter.
        sViewsWithIds.put(R.id.unit_price, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemOrderSettlementProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 gives one slot for the root plus the eleven mapped views; a smaller count would leave
        // no room for the higher indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemOrderSettlementProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TagBar) bindings[2]
                , (TagBar) bindings[3]
                , (TextView) bindings[4]
                , (TagBar) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
