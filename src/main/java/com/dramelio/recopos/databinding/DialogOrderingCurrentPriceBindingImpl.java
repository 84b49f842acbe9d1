/*
 * Binds dialog_ordering_current_price and renders the price variable into a text view that has no
 * public field. setPrice stores the value and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * each one schedules a rebind. executeBindings then takes and clears the flags under the lock and
 * rewrites the text when either bit is set.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public class DialogOrderingCurrentPriceBindingImpl extends DialogOrderingCurrentPriceBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the bindings array; the casts in the private
        // constructor rely on these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.second_text_view, 3);
        sViewsWithIds.put(R.id.keypad_view, 4);
        sViewsWithIds.put(R.id.first_button, 5);
        sViewsWithIds.put(R.id.second_button, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView priceText;

    public DialogOrderingCurrentPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is the price text, which has no entry in the id table, and
        // 2 to 6 follow the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogOrderingCurrentPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (NumericKeypadView) bindings[4]
                , (Button) bindings[5]
                , (Button) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.price == variableId) {
            // Expects a Double; the cast unboxes it into the double that setPrice takes.
            setPrice((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrice(double price) {
        this.price = price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a concurrent setPrice adds its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double price = this.price;
        if ((dirtyFlags & 0x3L) != 0) {
            // A price of exactly 0 shows an empty field; otherwise String.valueOf prints the
            // double, so 12.5 shows as 12.5 and 5 shows as 5.0.
            TextViewBindingAdapter.setText(this.priceText, price == 0 ? "" : String.valueOf(price));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
