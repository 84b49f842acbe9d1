/*
 * Fills an exchange rate row. The rate's name goes into a title label through a localized format
 * string, and a currency unit name from LanguageCountry goes into a second label. setRate stores
 * the rate and marks bit 0, and invalidateAll marks bit 1. executeBindings rebuilds the title when
 * either bit is set but refreshes the currency unit only on a full rebind, and the rate input is
 * handed to the base class and not written here.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.Rate;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public class ItemExchangeRateEditBindingImpl extends ItemExchangeRateEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the rate input is found by id, at slot 3. Slots 1 and 2 hold the name and currency
        // labels, and slot 0 holds the root.
        sViewsWithIds.put(R.id.rateInput, 3);
    }

    // bit 0: rate, bit 1: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView rateNameText;
    @NonNull
    public final TextView currencyUnitText;

    public ItemExchangeRateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemExchangeRateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[0]
, (NumberEditText) bindings[3]
);
        this.rootLayout.setTag(null);
        // The two labels are kept in this class because the base class has no fields for them.
        this.rateNameText = (TextView) bindings[1];
        this.rateNameText.setTag(null);
        this.currencyUnitText = (TextView) bindings[2];
        this.currencyUnitText.setTag(null);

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
        // Id 63 matches the id setRate passes to notifyPropertyChanged.
        if (63 == variableId) {
            setRate((Rate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRate(@Nullable Rate Rate) {
        this.mRate = Rate;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Rate rate = mRate;
        String rateName = null;
        String formattedRateName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (rate != null) {
                    // With a null rate, rateName stays null and is still handed to String.format.
                    rateName = rate.getName();
                }

            // The format string is read from the label's own resources, so it follows the current
            // locale configuration.
            formattedRateName = String.format(rateNameText.getResources().getString(R.string.rate_name_title), rateName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.rateNameText, formattedRateName);
        }
        // The currency unit does not depend on the rate. A later setRate (flags 0x1) skips this
        // step, while the first pass after invalidateAll (flags 0x2) sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.currencyUnitText, LanguageCountry.currencyUnitName());
        }
    }
}
