/*
 * Fills an order source row from an OrderSource and a negative flag. Each setter stores its value,
 * sets its dirty bit and requests a rebind; executeBindings later reads both values, picks an
 * amount format and writes the name, count and amount text. Bit 0x1 marks orderSource, 0x2 marks
 * negative and 0x4 marks invalidateAll. Bits 0x8 and 0x10 are added only inside executeBindings,
 * to choose between the positive and the negative amount.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource;

public class ItemSettingDailySettlementOrderSourceBindingImpl extends ItemSettingDailySettlementOrderSourceBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with all bits set, so the first executeBindings writes every text view.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView amountText;

    static {
        // Only the divider comes from this map, at slot 4; slots 0 to 3 are read below as the root
        // and the three text views.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.v_divider, 4);
    }

    public ItemSettingDailySettlementOrderSourceBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIndexMap));
    }

    private ItemSettingDailySettlementOrderSourceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (View) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        countText = (TextView) bindings[2];
        countText.setTag(null);
        amountText = (TextView) bindings[3];
        amountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // 37 and 51 match the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and an object of the wrong type throws ClassCastException at the cast.
        if (37 == variableId) {
            setOrderSource((OrderSource) object);
        } else {
            if (51 != variableId) {
                return false;
            }
            setNegative((Boolean) object);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x4 bit, which both masks used below (5 and 7) include, so all three
            // text views are rewritten.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter call made during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderSource orderSource = this.orderSource;
        Boolean negative = this.negative;
        boolean amountNegative = false;
        String amount = null;
        String nameOrderSource;
        String stringCountOrderSourceCount;

        // Name and count are recomputed when bit 0x1 or 0x4 is set. A null orderSource gives a
        // null name and a count of "0", and a count of 12 becomes "12".
        if ((dirtyFlags & 5L) != 0L) {
            int countOrderSource;
            if (orderSource != null) {
                // read orderSource.name
                nameOrderSource = orderSource.getName();
                // read orderSource.count
                countOrderSource = orderSource.getCount();
            } else {
                nameOrderSource = null;
                countOrderSource = 0;
            }
            // read String.valueOf(orderSource.count)
            stringCountOrderSourceCount = String.valueOf(countOrderSource);
        } else {
            nameOrderSource = null;
            stringCountOrderSourceCount = null;
        }
        // The amount depends on both values, so any of bits 0x1, 0x2 or 0x4 recomputes it; a null
        // negative unboxes to false.
        long negativeDirty = dirtyFlags & 7L;
        if (negativeDirty != 0L) {
            // read safeUnbox(negative)
            amountNegative = ViewDataBinding.safeUnbox(negative);
            if (negativeDirty != 0L) {
                if (amountNegative) {
                    // This local-only bit records which format to compute, so only one of
                    // formatNegativeValue and formatValue is called.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        String negativeValue;
        String value;
        if ((dirtyFlags & 0x18L) != 0L) {
            // Example: with negative true and a non-null orderSource, bit 0x10 is set, so only
            // formatNegativeValue runs and value stays null. A null orderSource gives null for
            // both.
            negativeValue = (dirtyFlags & 0x10L) != 0L && orderSource != null ? orderSource.formatNegativeValue() : null;
            value = (dirtyFlags & 0x8L) != 0L && orderSource != null ? orderSource.formatValue() : null;
        } else {
            value = null;
            negativeValue = null;
        }
        long amountDirty = dirtyFlags & 7L;
        if (amountDirty != 0L) {
            amount = amountNegative ? negativeValue : value;
        }

        // Views are written only for the parts that were dirty. After a lone setNegative call the
        // flags are 2, mask 5 misses, and name and count keep their current text.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameOrderSource);
            TextViewBindingAdapter.setText(this.countText, stringCountOrderSourceCount);
        }
        if (amountDirty != 0L) {
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
    }

    @Override
    public void setOrderSource(@Nullable OrderSource OrderSource) {
        this.orderSource = OrderSource;
        synchronized (this) {
            // The new value is not compared with the old one, so passing the same object still
            // notifies listeners and schedules a rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setNegative(@Nullable Boolean Negative) {
        this.negative = Negative;
        synchronized (this) {
            // Bit 0x2 only triggers the amount branch; name and count are left as they are.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}
