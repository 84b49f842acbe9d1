/*
 * Fills the over-handover screen from a HandoverEndViewModel: the model's currencyType value and
 * hasExchangeRate decide which option rows are checked and shown, and two text views show
 * formatted amounts. setHandoverViewModel and the LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers the observed LiveData and writes only the views whose bits are set. LiveData slots
 * 0 to 3 hold currencyType, cashPays, allCashTotal and cashTotal, matching the case numbers in
 * onFieldChange.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.viewmodel.HandoverEndViewModel;

import app.bean.util.PosHelper;

import java.util.List;

public class ActivitySettingOverHandoverBindingImpl extends ActivitySettingOverHandoverBinding {

    /**
     * Only the unbound views are listed here, at indices 7 to 15. Indices 1 to 6 are the four
     * option rows plus totalText and amountText, which executeBindings writes and which
     * mapBindings finds by their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.recyclerView2, 9);
        sViewsWithIds.put(R.id.layout2, 10);
        sViewsWithIds.put(R.id.textView63, 11);
        sViewsWithIds.put(R.id.layout_1, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.keypad2, 14);
        sViewsWithIds.put(R.id.submitButton, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySettingOverHandoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivitySettingOverHandoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one for each LiveData slot registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were located by their tags during mapBindings, and the tags are cleared once
        // the references are held.
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone reaches every view write in executeBindings, because each guard mask
                // contains it: 0x31, 0x30, 0x38 and 0x37 all include 0x20, and the 0x37 re-read
                // then sets 0x40 or 0x80 for the total branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the same id this binding passes to notifyPropertyChanged for the view model. Any
        // other id returns false, so the caller knows nothing was stored.
        if (97 == variableId) {
            setHandoverViewModel((HandoverEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandoverViewModel(@Nullable HandoverEndViewModel HandoverViewModel) {
        this.mHandoverViewModel = HandoverViewModel;
        synchronized(this) {
            // 0x10 marks the model itself as changed. In executeBindings this re-reads the
            // exchange rates and re-registers the LiveData slots against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration. Returning true tells
        // the base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed(fieldId);
            case 1 :
                return onLiveData1Changed(fieldId);
            case 2 :
                return onLiveData2Changed(fieldId);
            case 3 :
                return onLiveData3Changed(fieldId);
        }
        return false;
    }
    /**
     * The four onLiveData methods share one pattern: only fieldId 0 counts as a change, and each
     * sets its slot's bit, from 0x1 for slot 0 up to 0x8 for slot 3. No view is touched here, so
     * repeated changes before a rebind collapse into one pass.
     */
    public final boolean onLiveData0Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData1Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData2Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveData3Changed(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandoverEndViewModel handoverViewModel = mHandoverViewModel;
        boolean handoverViewModelIsRateUsable3;
        boolean handoverViewModelIsRateUsable1;
        boolean handoverViewModelIsRateUsable2;
        boolean handoverViewModelItemCountIs0;
        boolean handoverViewModelItemCountIs1;
        boolean handoverViewModelItemCountIs2;
        boolean handoverViewModelItemCountIs3;
        String handoverViewModelAmountText;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The rate calls run only for a new model or a full rebind. With no model all three
            // values are false, and those are what the visibility helper receives for optionOne,
            // optionTwo and optionFour.
            if ((dirtyFlags & 0x30L) != 0 && handoverViewModel != null) {
                handoverViewModelIsRateUsable3 = handoverViewModel.hasExchangeRate(3);
                handoverViewModelIsRateUsable1 = handoverViewModel.hasExchangeRate(1);
                handoverViewModelIsRateUsable2 = handoverViewModel.hasExchangeRate(2);
            } else {
                handoverViewModelIsRateUsable3 = false;
                handoverViewModelIsRateUsable1 = false;
                handoverViewModelIsRateUsable2 = false;
            }
            // Slot 0 is re-read when currencyType, cashPays, allCashTotal, the model or a full
            // rebind is flagged. Both the option checks and the total text depend on its value.
            long itemCountDirty = dirtyFlags & 0x37L;
            if (itemCountDirty != 0) {
                LiveData handoverViewModelItemCount = handoverViewModel != null ? handoverViewModel.currencyType : null;
                updateLiveDataRegistration(0, handoverViewModelItemCount);
                // safeUnbox turns a missing model, a missing LiveData or a null value into 0, so
                // each of those cases checks optionThree and shows the plain total.
                int handoverViewModelItemCountValue = ViewDataBinding.safeUnbox(
                        handoverViewModelItemCount != null ? (Integer) handoverViewModelItemCount.getValue() : null);
                handoverViewModelItemCountIs0 = handoverViewModelItemCountValue == 0;
                // The 0x80 or 0x40 bit is added to the local copy only, where it steers the later
                // steps of this pass. For example, a value of 2 sets 0x40, which brings in
                // cashPays and the foreign-currency total format.
                if (itemCountDirty != 0) {
                    if (handoverViewModelItemCountIs0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // The per-value checks are kept only under the same 0x31 mask that guards the
                // setChecked calls. Otherwise the false values computed here are never applied.
                if ((dirtyFlags & 0x31L) != 0) {
                    handoverViewModelItemCountIs2 = handoverViewModelItemCountValue == 2;
                    handoverViewModelItemCountIs3 = handoverViewModelItemCountValue == 3;
                    handoverViewModelItemCountIs1 = handoverViewModelItemCountValue == 1;
                } else {
                    handoverViewModelItemCountIs1 = false;
                    handoverViewModelItemCountIs2 = false;
                    handoverViewModelItemCountIs3 = false;
                }
            } else {
                handoverViewModelItemCountIs0 = false;
                handoverViewModelItemCountIs1 = false;
                handoverViewModelItemCountIs2 = false;
                handoverViewModelItemCountIs3 = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData handoverViewModelAmount = handoverViewModel != null ? handoverViewModel.cashTotal : null;
                updateLiveDataRegistration(3, handoverViewModelAmount);
                handoverViewModelAmountText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(
                        handoverViewModelAmount != null ? (Double) handoverViewModelAmount.getValue() : null));
            } else {
                handoverViewModelAmountText = null;
            }
        } else {
            handoverViewModelIsRateUsable3 = false;
            handoverViewModelIsRateUsable1 = false;
            handoverViewModelAmountText = null;
            handoverViewModelIsRateUsable2 = false;
            handoverViewModelItemCountIs1 = false;
            handoverViewModelItemCountIs0 = false;
            handoverViewModelItemCountIs2 = false;
            handoverViewModelItemCountIs3 = false;
        }

        // Set only when currencyType was re-read and is not 0, so cashPays is observed and summed
        // through calculateTotal only in that case. With no model, the sum is 0.0 before
        // formatting.
        long itemCountNotZero = dirtyFlags & 0x40L;
        String handoverViewModelCashTotalText;
        if (itemCountNotZero != 0) {
            LiveData handoverViewModelCashPays = handoverViewModel != null ? handoverViewModel.cashPays : null;
            updateLiveDataRegistration(1, handoverViewModelCashPays);
            List handoverViewModelCashPaysValue = handoverViewModelCashPays != null ? (List) handoverViewModelCashPays.getValue() : null;
            handoverViewModelCashTotalText = PosHelper.formatPrice(
                    handoverViewModel != null ? handoverViewModel.calculateTotal(handoverViewModelCashPaysValue) : 0.0);
        } else {
            handoverViewModelCashTotalText = null;
        }

        String totalTextWithCash;
        String totalTextPlain;
        // Entered whenever currencyType was re-read, because one of 0x40 and 0x80 is always set
        // then. The allCashTotal value is formatted once here and used in whichever text applies.
        if ((dirtyFlags & 0xc0L) != 0) {
            LiveData handoverViewModelTotal = handoverViewModel != null ? handoverViewModel.allCashTotal : null;
            updateLiveDataRegistration(2, handoverViewModelTotal);
            String handoverViewModelTotalText = PosHelper.formatPrice(ViewDataBinding.safeUnbox(
                    handoverViewModelTotal != null ? (Double) handoverViewModelTotal.getValue() : null));
            // With a nonzero value, the format string resource is filled with the total, the
            // cashPays sum and the currency unit name, in that order. For value 0, the total and
            // the unit name are joined with no separator.
            totalTextWithCash = itemCountNotZero != 0
                    ? String.format(this.totalText.getResources().getString(R.string.string_format_bill_foreign_currency), handoverViewModelTotalText,
                            handoverViewModelCashTotalText, LanguageCountry.currencyUnitName())
                    : null;
            totalTextPlain = (dirtyFlags & 0x80L) != 0
                    ? String.format("%s%s", handoverViewModelTotalText, LanguageCountry.currencyUnitName())
                    : null;
        } else {
            totalTextPlain = null;
            totalTextWithCash = null;
        }

        // This uses the same mask as the currencyType re-read, so totalText is replaced exactly
        // when the zero-or-nonzero choice has just been made. Value 0 picks the plain text, and
        // any other value picks the text with the cashPays sum.
        long totalTextDirty = dirtyFlags & 0x37L;
        String totalTextValue = totalTextDirty != 0 ? handoverViewModelItemCountIs0 ? totalTextPlain : totalTextWithCash : null;

        if ((dirtyFlags & 0x31L) != 0) {
            // Value 3 checks optionOne, 2 checks optionTwo, 0 checks optionThree and 1 checks
            // optionFour. Any other value leaves all four unchecked.
            this.optionOne.setChecked(handoverViewModelItemCountIs3);
            this.optionTwo.setChecked(handoverViewModelItemCountIs2);
            this.optionThree.setChecked(handoverViewModelItemCountIs0);
            this.optionFour.setChecked(handoverViewModelItemCountIs1);
        }
        // optionThree gets no visibility binding here: it shows the currency unit name and is
        // checked for value 0.
        if ((dirtyFlags & 0x30L) != 0) {
            PosHelper.setVisibilityBinding(this.optionOne, handoverViewModelIsRateUsable3);
            PosHelper.setVisibilityBinding(this.optionTwo, handoverViewModelIsRateUsable2);
            PosHelper.setVisibilityBinding(this.optionFour, handoverViewModelIsRateUsable1);
        }
        // The unit name is read only on a full rebind, so model or LiveData changes do not refresh
        // optionThree's text.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.optionThree, LanguageCountry.currencyUnitName());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, handoverViewModelAmountText);
        }
        if (totalTextDirty != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalTextValue);
        }
    }
    // dirty flag: 0x1 itemCount, 0x2 cashPays, 0x4 total, 0x8 amount, 0x10 view model,
    // 0x20 full rebind, 0x40 item count not zero, 0x80 item count zero
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
