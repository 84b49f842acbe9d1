/*
 * Binds the VIP refund screen's views to a ScanOrderVipRefundViewModel and one shared click
 * listener. Each of sixteen LiveData values on the view model is observed in its own slot. When
 * one changes, onFieldChange sets that slot's bit in mDirtyFlags and a rebind is requested; bits
 * 0x10000, 0x20000 and 0x40000 mark a new view model, a new listener and a full invalidation.
 * executeBindings takes and clears the flags under the object lock, recomputes only the strings
 * and visibility flags whose masks meet them, then writes those to the views. Money values pass
 * through PosHelper.formatPrice, and null LiveData values unbox to zero or false.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

import app.bean.util.PosHelper;

/**
 * Adds the mboundViewN view references and the dirty-bit handling on top of
 * ActivityScanOrderVipRefundBinding, which supplies mViewModel, mClickListener and the named views
 * used below.
 */
public class ActivityScanOrderVipRefundBindingImpl extends ActivityScanOrderVipRefundBinding {

    /**
     * Maps the ids of views that are found by id rather than by binding tag to slots 37 to 44 of
     * the 45-entry array that mapBindings builds.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonLayout, 37);
        sViewsWithIds.put(R.id.keypadLayout, 38);
        sViewsWithIds.put(R.id.numericKeypadView, 39);
        sViewsWithIds.put(R.id.radioIdCardChecked, 40);
        sViewsWithIds.put(R.id.saveView, 41);
        sViewsWithIds.put(R.id.scrollView, 42);
        sViewsWithIds.put(R.id.selloutView, 43);
        sViewsWithIds.put(R.id.titleView, 44);
    }
    /**
     * Each mboundViewN holds entry N of the mapped view array; the following field comments say
     * what executeBindings writes to each one.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Visibility flag is true only when selectedMode is 2.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    /**
     * Text is pointsInput as a whole number, and "0" when the value is null.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Visibility flag is true only when selectedMode is 3.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    /**
     * Receives a null currency text, only on a full invalidation.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Shows the formatted value of the paymentScene12 Payment, the same string as
     * fifthPaymentAmountLabel.
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Text is a label chosen by hasSettlementPayments, followed by the formatted orderPaymentSum.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Visibility flag is true only when selectedMode is 4.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView21;
    /**
     * Receives a null currency text, only on a full invalidation.
     */
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Shows the formatted value of the paymentScene2 Payment, the same string as
     * secondPaymentAmountLabel.
     */
    @NonNull
    public final android.widget.TextView mboundView23;
    /**
     * Visibility flag is true only when selectedMode is 8.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView27;
    /**
     * Receives a null currency text, only on a full invalidation.
     */
    @NonNull
    public final android.widget.TextView mboundView28;
    /**
     * Shows the formatted value of the cashPayment Payment, the same string as
     * firstPaymentAmountLabel.
     */
    @NonNull
    public final android.widget.TextView mboundView29;
    /**
     * Visibility flag is true only when selectedMode is 1.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Fixed resource text plus a colon, written only on a full invalidation.
     */
    @NonNull
    public final android.widget.TextView mboundView31;
    /**
     * Fixed resource text plus a colon, written only on a full invalidation.
     */
    @NonNull
    public final android.widget.TextView mboundView33;
    /**
     * Receives a null currency text, only on a full invalidation.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Shows the formatted refundSum, the same string written to refundAmountLabel.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Visibility flag is true when hasSettlementPayments is false or null.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    /**
     * Shows the points label built from vipRefundAmount and the view model's toIntegral count.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Builds the view array from root first, because the private constructor needs that array
     * before it can call super.
     */
    public ActivityScanOrderVipRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 45-slot array and takes slots 37 to 44 from sViewsWithIds; the null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    private ActivityScanOrderVipRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the local field count: one slot per LiveData observed in executeBindings, matching
        // the sixteen cases in onFieldChange. The casts take views from the array by index, in the
        // order the base constructor accepts them.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[39]
            );
        // The layout tags were only needed to find views during mapping, so each bound view's tag
        // is reset to null once the view is held in a field.
        this.firstClickView.setTag(null);
        this.secondClickView.setTag(null);
        this.secondPaymentLayout.setTag(null);
        this.fifthPaymentLayout.setTag(null);
        this.firstPaymentLayout.setTag(null);
        this.thirdClickView.setTag(null);
        this.fourthClickView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.discountValueLabel.setTag(null);
        this.secondPaymentAmountLabel.setTag(null);
        this.fifthPaymentAmountLabel.setTag(null);
        this.firstPaymentAmountLabel.setTag(null);
        this.secondPaymentLabelView.setTag(null);
        this.fifthPaymentLabelView.setTag(null);
        this.firstPaymentLabelView.setTag(null);
        this.fourthValueLabel.setTag(null);
        this.thirdValueLabel.setTag(null);
        this.refundAmountLabel.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Forces a first full bind; until that pass runs, no view shows model data.
        invalidateAll();
    }

    /**
     * Requests a rebind that recomputes every value and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here: every mask in executeBindings includes
                // 0x40000, so this single bit drives all of the groups, including the fixed texts
                // that only this bit triggers.
                mDirtyFlags = 0x40000L;
        }
        // Schedules a pass instead of binding synchronously.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting. It reads under the same lock that executeBindings
     * uses to swap the flags out.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 97 goes to setViewModel and 53 to setOnClickListener. Any
     * other id returns false, so the caller knows this layout has no such variable. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10000 is in every LiveData mask, so the next pass reads all sixteen LiveData from the
     * new model and moves each slot's observer onto it. A null model leaves every value at its
     * zero, false or null default.
     */
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Stores the listener in both fields; executeBindings reads mClickListener. Bit 0x20000
     * appears only in the 0x60000 mask, so a new listener reattaches the seven click targets
     * without recomputing any text.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        this.mClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. Slot n maps to bit 1<<n, so
     * slot 10 sets 0x400. Returning true tells the library that a rebind is needed; an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalValue(fieldId);
            case 1 :
                return onChangeFirstPaymentAmount(fieldId);
            case 2 :
                return onChangeAcceptOrders(fieldId);
            case 3 :
                return onChangeSecondPaymentAmount(fieldId);
            case 4 :
                return onChangeDiscountValue(fieldId);
            case 5 :
                return onChangeThirdValue(fieldId);
            case 6 :
                return onChangeFourthValue(fieldId);
            case 7 :
                return onChangeFirstPayment(fieldId);
            case 8 :
                return onChangeFifthPaymentAmount(fieldId);
            case 9 :
                return onChangeSecondPayment(fieldId);
            case 10 :
                return onChangeOrderStatus(fieldId);
            case 11 :
                return onChangeDispatchOrdersFlag(fieldId);
            case 12 :
                return onChangeDispatchOrders(fieldId);
            case 13 :
                return onChangeRefundValue(fieldId);
            case 14 :
                return onChangeQuantity(fieldId);
            case 15 :
                return onChangeFifthPayment(fieldId);
        }
        return false;
    }
    /**
     * Slot 0 watches refundSum, and bit 0x1 refreshes mboundView5 and the refundAmountLabel text.
     * Only fieldId 0 counts as a change; any other id returns false and leaves the flags
     * untouched.
     */
    public final boolean onChangeTotalValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches cashPaymentTotal; bit 0x2 rebuilds only the firstPaymentLabelView text.
     */
    public final boolean onChangeFirstPaymentAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches orderPaymentSum; bit 0x4 rebuilds the mboundView2 text.
     */
    public final boolean onChangeAcceptOrders(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches cardPaymentSum; bit 0x8 rebuilds only the secondPaymentLabelView text.
     */
    public final boolean onChangeSecondPaymentAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches netPaymentSum; bit 0x10 refreshes discountValueLabel.
     */
    public final boolean onChangeDiscountValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches refundPaymentTotal; bit 0x20 refreshes thirdValueLabel.
     */
    public final boolean onChangeThirdValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches mediator; bit 0x40 refreshes fourthValueLabel.
     */
    public final boolean onChangeFourthValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches cashPayment. Bit 0x80 rebuilds the first payment label text and also the
     * first payment layout's visibility and both of its value texts.
     */
    public final boolean onChangeFirstPayment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches refundAmountInput; bit 0x100 rebuilds only the fifthPaymentLabelView text.
     */
    public final boolean onChangeFifthPaymentAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches paymentScene2. Bit 0x200 rebuilds the second payment label text, the layout's
     * visibility and both of its value texts.
     */
    public final boolean onChangeSecondPayment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 watches selectedMode; bit 0x400 recomputes the visibility of the five mode sections
     * and the four amount labels.
     */
    public final boolean onChangeOrderStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 watches hasSettlementPayments; bit 0x800 refreshes only the mboundView7 visibility.
     */
    public final boolean onChangeDispatchOrdersFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered to the same hasSettlementPayments LiveData as slot 11, so one change
     * to it sets both 0x800 and 0x1000. Bit 0x1000 reselects the mboundView2 label.
     */
    public final boolean onChangeDispatchOrders(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 watches vipRefundAmount; bit 0x2000 rebuilds the mboundView9 points label.
     */
    public final boolean onChangeRefundValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 watches pointsInput; bit 0x4000 refreshes mboundView11.
     */
    public final boolean onChangeQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 watches paymentScene12. Bit 0x8000 rebuilds the fifth payment label text, the
     * layout's visibility and both of its value texts.
     */
    public final boolean onChangeFifthPayment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each group whose mask meets the flags, it reads the
     * LiveData, moves that slot's observer and computes strings and flags into locals. Then it
     * writes each local to its views under the same mask. Each mask is the group's own bits plus
     * 0x10000 and 0x40000; for example, 0x50001 for refundSum.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a LiveData change during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both are read once, so every group in this pass uses the same model and the same
        // listener.
        ScanOrderVipRefundViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        // Each local is written to a view only by the block whose mask computed it, so none of
        // these defaults is ever applied on its own.
        String quantityText = null;
        String totalValue = null;
        String totalLabelText = null;
        String firstPaymentLabelText = null;
        String firstPaymentValueString = null;
        String secondPaymentLabelText = null;
        String secondPaymentValueString = null;
        String fifthPaymentLabelText = null;
        String fifthPaymentValueString = null;
        String discountValueString = null;
        String thirdValueString = null;
        String fourthValueString = null;
        String refundLabelText = null;
        boolean firstPaymentVisible = false;
        boolean secondPaymentVisible = false;
        boolean fifthPaymentVisible = false;
        boolean orderStatusIsOne = false;
        boolean orderStatusIsTwo = false;
        boolean orderStatusIsThree = false;
        boolean orderStatusIsFour = false;
        boolean orderStatusIsEight = false;
        boolean orderStatusNotOne = false;
        boolean orderStatusNotThree = false;
        boolean orderStatusNotFour = false;
        boolean orderStatusNotEight = false;
        boolean notDispatchOrders = false;

        // 0x5ffff covers bits 0 to 16 plus 0x40000, so a change to the listener alone skips every
        // LiveData read.
        if ((dirtyFlags & 0x5ffffL) != 0) {

            if ((dirtyFlags & 0x50001L) != 0) {
                LiveData viewModelTotalValue = null;
                if (viewModel != null) {
                    viewModelTotalValue = viewModel.refundSum;
                }
                // Registering even a null LiveData clears slot 0's earlier observer, so a replaced
                // view model stops updating these views.
                updateLiveDataRegistration(0, viewModelTotalValue);
                // Null unboxes to 0.0, so a missing refundSum still shows formatPrice(0.0).
                totalValue = PosHelper.formatPrice(ViewDataBinding.safeUnbox(
                        viewModelTotalValue != null ? (Double) viewModelTotalValue.getValue() : null));
            }
            if ((dirtyFlags & 0x50082L) != 0) {
                LiveData<Double> viewModelFirstPaymentAmount = null;
                LiveData viewModelFirstPayment = null;
                if (viewModel != null) {
                    viewModelFirstPaymentAmount = viewModel.cashPaymentTotal;
                    viewModelFirstPayment = viewModel.cashPayment;
                }
                updateLiveDataRegistration(1, viewModelFirstPaymentAmount);
                updateLiveDataRegistration(7, viewModelFirstPayment);
                Double firstPaymentAmount = viewModelFirstPaymentAmount != null ? viewModelFirstPaymentAmount.getValue() : null;
                Payment firstPayment = viewModelFirstPayment != null ? (Payment) viewModelFirstPayment.getValue() : null;
                double firstPaymentAmountValue = ViewDataBinding.safeUnbox(firstPaymentAmount);
                // With no Payment, the name argument is null, which String.format renders as the
                // text null. For example, a cashPaymentTotal of 12.5 gives "null: " followed by
                // formatPrice(12.5).
                firstPaymentLabelText = String.format("%s: %s", firstPayment != null ? firstPayment.getName() : null,
                        PosHelper.formatPrice(firstPaymentAmountValue));
                // Visibility and value depend only on cashPayment. They are computed only when the
                // 0x50080 block that writes them will also run, so a change to the amount alone
                // (0x2) leaves them untouched.
                if ((dirtyFlags & 0x50080L) != 0) {
                    // The flag is true exactly when a Payment is present; the value falls back to
                    // 0.0 when there is none.
                    firstPaymentVisible = firstPayment != null;
                    firstPaymentValueString = PosHelper.formatPrice(firstPayment != null ? firstPayment.getValue() : 0.0);
                }
            }
            if ((dirtyFlags & 0x51004L) != 0) {
                LiveData<Double> viewModelAcceptOrders = null;
                LiveData<Boolean> viewModelDispatchOrders = null;
                if (viewModel != null) {
                    viewModelAcceptOrders = viewModel.orderPaymentSum;
                    viewModelDispatchOrders = viewModel.hasSettlementPayments;
                }
                updateLiveDataRegistration(2, viewModelAcceptOrders);
                updateLiveDataRegistration(12, viewModelDispatchOrders);
                Double acceptOrders = viewModelAcceptOrders != null ? viewModelAcceptOrders.getValue() : null;
                Boolean dispatchOrders = viewModelDispatchOrders != null ? viewModelDispatchOrders.getValue() : null;
                double acceptOrdersValue = ViewDataBinding.safeUnbox(acceptOrders);
                boolean dispatchOrdersValue = ViewDataBinding.safeUnbox(dispatchOrders);
                if ((dirtyFlags & 0x51004L) != 0) {
                    dirtyFlags |= dispatchOrdersValue ? 0x100000L : 0x80000L;
                }
                String acceptOrdersString = PosHelper.formatPrice(acceptOrdersValue);
                // True picks credit_amount, while false or null picks enable_refund_amount; the
                // result is that label, a colon, and the formatted orderPaymentSum.
                String totalLabel = dispatchOrdersValue
                        ? mboundView2.getResources().getString(R.string.credit_amount)
                        : mboundView2.getResources().getString(R.string.enable_refund_amount);
                totalLabelText = String.format("%s: %s", totalLabel, acceptOrdersString);
            }
            if ((dirtyFlags & 0x50208L) != 0) {
                LiveData<Double> viewModelSecondPaymentAmount = null;
                LiveData viewModelSecondPayment = null;
                if (viewModel != null) {
                    viewModelSecondPaymentAmount = viewModel.cardPaymentSum;
                    viewModelSecondPayment = viewModel.paymentScene2;
                }
                updateLiveDataRegistration(3, viewModelSecondPaymentAmount);
                updateLiveDataRegistration(9, viewModelSecondPayment);
                Double secondPaymentAmount = viewModelSecondPaymentAmount != null ? viewModelSecondPaymentAmount.getValue() : null;
                Payment secondPayment = viewModelSecondPayment != null ? (Payment) viewModelSecondPayment.getValue() : null;
                double secondPaymentAmountValue = ViewDataBinding.safeUnbox(secondPaymentAmount);
                secondPaymentLabelText = String.format("%s: %s", secondPayment != null ? secondPayment.getName() : null,
                        PosHelper.formatPrice(secondPaymentAmountValue));
                // Same split as for the first payment: 0x50200 leaves out the amount bit 0x8.
                if ((dirtyFlags & 0x50200L) != 0) {
                    secondPaymentVisible = secondPayment != null;
                    secondPaymentValueString = PosHelper.formatPrice(secondPayment != null ? secondPayment.getValue() : 0.0);
                }
            }
            if ((dirtyFlags & 0x50010L) != 0) {
                LiveData viewModelDiscountValue = null;
                if (viewModel != null) {
                    viewModelDiscountValue = viewModel.netPaymentSum;
                }
                updateLiveDataRegistration(4, viewModelDiscountValue);
                discountValueString = PosHelper.formatPrice(ViewDataBinding.safeUnbox(
                        viewModelDiscountValue != null ? (Double) viewModelDiscountValue.getValue() : null));
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                LiveData<Double> viewModelThirdValue = null;
                if (viewModel != null) {
                    viewModelThirdValue = viewModel.refundPaymentTotal;
                }
                updateLiveDataRegistration(5, viewModelThirdValue);
                thirdValueString = PosHelper.formatPrice(ViewDataBinding.safeUnbox(
                        viewModelThirdValue != null ? viewModelThirdValue.getValue() : null));
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                LiveData<Double> viewModelFourthValue = null;
                if (viewModel != null) {
                    viewModelFourthValue = viewModel.mediator;
                }
                updateLiveDataRegistration(6, viewModelFourthValue);
                fourthValueString = PosHelper.formatPrice(ViewDataBinding.safeUnbox(
                        viewModelFourthValue != null ? viewModelFourthValue.getValue() : null));
            }
            if ((dirtyFlags & 0x58100L) != 0) {
                LiveData<Double> viewModelFifthPaymentAmount = null;
                LiveData viewModelFifthPayment = null;
                if (viewModel != null) {
                    viewModelFifthPaymentAmount = viewModel.refundAmountInput;
                    viewModelFifthPayment = viewModel.paymentScene12;
                }
                updateLiveDataRegistration(8, viewModelFifthPaymentAmount);
                updateLiveDataRegistration(15, viewModelFifthPayment);
                Double fifthPaymentAmount = viewModelFifthPaymentAmount != null ? viewModelFifthPaymentAmount.getValue() : null;
                Payment fifthPayment = viewModelFifthPayment != null ? (Payment) viewModelFifthPayment.getValue() : null;
                double fifthPaymentAmountValue = ViewDataBinding.safeUnbox(fifthPaymentAmount);
                fifthPaymentLabelText = String.format("%s: %s", fifthPayment != null ? fifthPayment.getName() : null,
                        PosHelper.formatPrice(fifthPaymentAmountValue));
                // 0x58000 leaves out the amount bit 0x100, matching the block that writes this
                // visibility and value.
                if ((dirtyFlags & 0x58000L) != 0) {
                    fifthPaymentVisible = fifthPayment != null;
                    fifthPaymentValueString = PosHelper.formatPrice(fifthPayment != null ? fifthPayment.getValue() : 0.0);
                }
            }
            if ((dirtyFlags & 0x50400L) != 0) {
                LiveData viewModelOrderStatus = null;
                if (viewModel != null) {
                    viewModelOrderStatus = viewModel.selectedMode;
                }
                updateLiveDataRegistration(10, viewModelOrderStatus);
                // Null unboxes to 0, which matches none of 1, 2, 3, 4 or 8. In that case all five
                // sections get false and all four amount labels get true.
                int orderStatusValue = ViewDataBinding.safeUnbox(
                        viewModelOrderStatus != null ? (Integer) viewModelOrderStatus.getValue() : null);
                orderStatusIsEight = orderStatusValue == 8;
                orderStatusIsTwo = orderStatusValue == 2;
                orderStatusNotOne = orderStatusValue != 1;
                orderStatusNotThree = orderStatusValue != 3;
                orderStatusIsFour = orderStatusValue == 4;
                orderStatusNotEight = orderStatusValue != 8;
                orderStatusIsOne = orderStatusValue == 1;
                orderStatusIsThree = orderStatusValue == 3;
                orderStatusNotFour = orderStatusValue != 4;
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                LiveData<Boolean> viewModelDispatchOrdersFlag = null;
                if (viewModel != null) {
                    viewModelDispatchOrdersFlag = viewModel.hasSettlementPayments;
                }
                updateLiveDataRegistration(11, viewModelDispatchOrdersFlag);
                // Null unboxes to false, so the negation is true: mboundView7's flag is on unless
                // hasSettlementPayments holds true.
                notDispatchOrders = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelDispatchOrdersFlag != null ? viewModelDispatchOrdersFlag.getValue() : null)));
            }
            if ((dirtyFlags & 0x52000L) != 0) {
                LiveData<Double> viewModelRefundValue = null;
                if (viewModel != null) {
                    viewModelRefundValue = viewModel.vipRefundAmount;
                }
                updateLiveDataRegistration(13, viewModelRefundValue);
                Double refundValue = viewModelRefundValue != null ? viewModelRefundValue.getValue() : null;
                double refundValueUnboxed = ViewDataBinding.safeUnbox(refundValue);
                String refundValueString = PosHelper.formatPrice(refundValueUnboxed);
                // The count comes from the view model's toIntegral applied to the same amount;
                // with no view model it is 0.
                int refundCount = viewModel != null ? viewModel.toIntegral(refundValueUnboxed) : 0;
                // Produces the points label, a colon, the count, then in parentheses the deduct
                // title directly followed by the formatted amount. For example, a count of 12 and
                // an amount of 6.0 give label: 12(title plus formatPrice(6.0)).
                refundLabelText = String.format("%s: %s(%s%s)",
                        mboundView9.getResources().getString(R.string.enable_refund_points), refundCount,
                        mboundView9.getResources().getString(R.string.available_deduct_title), refundValueString);
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                LiveData viewModelQuantity = null;
                if (viewModel != null) {
                    viewModelQuantity = viewModel.pointsInput;
                }
                updateLiveDataRegistration(14, viewModelQuantity);
                // Null points unbox to 0, so the field shows "0" rather than an empty string.
                quantityText = String.valueOf(ViewDataBinding.safeUnbox(
                        viewModelQuantity != null ? (Integer) viewModelQuantity.getValue() : null));
            }
        }

        // Seven targets share one listener, which is reattached only on a new listener or a full
        // invalidation.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.firstClickView.setOnClickListener(clickListener);
            this.secondClickView.setOnClickListener(clickListener);
            this.secondPaymentLayout.setOnClickListener(clickListener);
            this.fifthPaymentLayout.setOnClickListener(clickListener);
            this.firstPaymentLayout.setOnClickListener(clickListener);
            this.thirdClickView.setOnClickListener(clickListener);
            this.fourthClickView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50200L) != 0) {
            PosHelper.setVisibilityBinding(this.secondPaymentLayout, secondPaymentVisible);
            TextViewBindingAdapter.setText(this.mboundView23, secondPaymentValueString);
            TextViewBindingAdapter.setText(this.secondPaymentAmountLabel, secondPaymentValueString);
        }
        if ((dirtyFlags & 0x58000L) != 0) {
            PosHelper.setVisibilityBinding(this.fifthPaymentLayout, fifthPaymentVisible);
            TextViewBindingAdapter.setText(this.mboundView17, fifthPaymentValueString);
            TextViewBindingAdapter.setText(this.fifthPaymentAmountLabel, fifthPaymentValueString);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            PosHelper.setVisibilityBinding(this.firstPaymentLayout, firstPaymentVisible);
            TextViewBindingAdapter.setText(this.mboundView29, firstPaymentValueString);
            TextViewBindingAdapter.setText(this.firstPaymentAmountLabel, firstPaymentValueString);
        }
        // Each section is on for exactly one mode, and each amount label is off for exactly one
        // mode. For mode 3, mboundView15 is the only section shown and fifthPaymentAmountLabel is
        // the only label hidden.
        if ((dirtyFlags & 0x50400L) != 0) {
            PosHelper.setVisibilityBinding(this.mboundView10, orderStatusIsTwo);
            PosHelper.setVisibilityBinding(this.mboundView15, orderStatusIsThree);
            PosHelper.setVisibilityBinding(this.mboundView21, orderStatusIsFour);
            PosHelper.setVisibilityBinding(this.mboundView27, orderStatusIsEight);
            PosHelper.setVisibilityBinding(this.mboundView3, orderStatusIsOne);
            PosHelper.setVisibilityBinding(this.secondPaymentAmountLabel, orderStatusNotFour);
            PosHelper.setVisibilityBinding(this.fifthPaymentAmountLabel, orderStatusNotThree);
            PosHelper.setVisibilityBinding(this.firstPaymentAmountLabel, orderStatusNotEight);
            // refundAmountLabel gets its text from refundSum under 0x50001, but its visibility is
            // decided here, from the mode alone.
            PosHelper.setVisibilityBinding(this.refundAmountLabel, orderStatusNotOne);
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, quantityText);
        }
        // These texts depend on no LiveData, so they are written only on a full invalidation;
        // setting a new view model does not rewrite them.
        if ((dirtyFlags & 0x40000L) != 0) {
            PosHelper.setCurrencyText(this.mboundView16, (java.lang.String) null);
            PosHelper.setCurrencyText(this.mboundView22, (java.lang.String) null);
            PosHelper.setCurrencyText(this.mboundView28, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.mboundView31, String.format("%s:", this.mboundView31.getResources().getString(R.string.activity_order_refund_suggest)));
            TextViewBindingAdapter.setText(this.mboundView33, String.format("%s:", this.mboundView33.getResources().getString(R.string.activity_order_refund_already)));
            PosHelper.setCurrencyText(this.mboundView4, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x51004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, totalLabelText);
        }
        // The same formatted refundSum goes to both views.
        if ((dirtyFlags & 0x50001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, totalValue);
            TextViewBindingAdapter.setText(this.refundAmountLabel, totalValue);
        }
        if ((dirtyFlags & 0x50800L) != 0) {
            PosHelper.setVisibilityBinding(this.mboundView7, notDispatchOrders);
        }
        if ((dirtyFlags & 0x52000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, refundLabelText);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            TextViewBindingAdapter.setText(this.discountValueLabel, discountValueString);
        }
        if ((dirtyFlags & 0x50208L) != 0) {
            TextViewBindingAdapter.setText(this.secondPaymentLabelView, secondPaymentLabelText);
        }
        if ((dirtyFlags & 0x58100L) != 0) {
            TextViewBindingAdapter.setText(this.fifthPaymentLabelView, fifthPaymentLabelText);
        }
        if ((dirtyFlags & 0x50082L) != 0) {
            TextViewBindingAdapter.setText(this.firstPaymentLabelView, firstPaymentLabelText);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            TextViewBindingAdapter.setText(this.fourthValueLabel, fourthValueString);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            TextViewBindingAdapter.setText(this.thirdValueLabel, thirdValueString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
