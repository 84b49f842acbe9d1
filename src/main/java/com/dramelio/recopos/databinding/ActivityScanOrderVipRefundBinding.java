/*
 * Exposes the views of the scan-order VIP refund layout as public final fields, plus two bindable
 * values: a ScanOrderVipRefundViewModel and a click listener. The constructor receives views by
 * position and stores several of them under two field names. For example, cashButton and
 * firstPaymentLayout are one LinearLayout object, so a listener set through either name reaches
 * the same view. Setting the view model is left to a subclass, while the getters only return
 * stored fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

/**
  * Views and variables of layout activity_scan_order_vip_refund that its callers use. Callers name
  * some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ActivityScanOrderVipRefundBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstClickView;

    /**
     * Same TextView as firstClickView; both fields are assigned from the first view parameter.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView secondClickView;

    /**
     * Same TextView as secondClickView.
     */
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final LinearLayout secondPaymentLayout;

    /**
     * Same LinearLayout as secondPaymentLayout.
     */
    @NonNull
    public final LinearLayout storedValueButton;

    @NonNull
    public final LinearLayout fifthPaymentLayout;

    /**
     * Same LinearLayout as fifthPaymentLayout.
     */
    @NonNull
    public final LinearLayout walletButton;

    @NonNull
    public final LinearLayout firstPaymentLayout;

    /**
     * Same LinearLayout as firstPaymentLayout.
     */
    @NonNull
    public final LinearLayout cashButton;

    @NonNull
    public final LinearLayout backButton;

    @NonNull
    public final LinearLayout thirdClickView;

    /**
     * Same LinearLayout as thirdClickView.
     */
    @NonNull
    public final LinearLayout vipButton;

    @NonNull
    public final LinearLayout fourthClickView;

    /**
     * Same LinearLayout as fourthClickView.
     */
    @NonNull
    public final LinearLayout pointsButton;

    /**
     * Reference to the app's NumericKeypadView; this class only keeps it.
     */
    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final TextView discountValueLabel;

    @NonNull
    public final TextView secondPaymentAmountLabel;

    @NonNull
    public final TextView fifthPaymentAmountLabel;

    @NonNull
    public final TextView firstPaymentAmountLabel;

    @NonNull
    public final TextView secondPaymentLabelView;

    @NonNull
    public final TextView fifthPaymentLabelView;

    @NonNull
    public final TextView firstPaymentLabelView;

    @NonNull
    public final TextView fourthValueLabel;

    @NonNull
    public final TextView thirdValueLabel;

    @NonNull
    public final TextView refundAmountLabel;

    @Bindable
    public ScanOrderVipRefundViewModel mViewModel;

    @Bindable
    public OnClickListener mClickListener;

    /**
     * Parameters are positional and many share a type, so callers must pass views in exactly this
     * order. Each of the seven aliased views is written to two fields below, so both names refer
     * to one instance for the life of the binding.
     */
    public ActivityScanOrderVipRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstClickView,
            TextView secondClickView,
            CardView unused2,
            LinearLayout unused3,
            LinearLayout secondPaymentLayout,
            LinearLayout fifthPaymentLayout,
            LinearLayout firstPaymentLayout,
            LinearLayout backButton,
            LinearLayout unused8,
            LinearLayout thirdClickView,
            LinearLayout fourthClickView,
            NumericKeypadView keypadView,
            TextView discountValueLabel,
            TextView secondPaymentAmountLabel,
            TextView fifthPaymentAmountLabel,
            TextView firstPaymentAmountLabel,
            TextView secondPaymentLabelView,
            TextView fifthPaymentLabelView,
            TextView firstPaymentLabelView,
            TextView unused19,
            TextView fourthValueLabel,
            TextView unused21,
            TextView thirdValueLabel,
            TextView refundAmountLabel,
            View unused24) {
        // Base class receives the binding component, root and observable field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstClickView = firstClickView;
        this.cancelButton = firstClickView;
        this.secondClickView = secondClickView;
        this.confirmButton = secondClickView;
        this.secondPaymentLayout = secondPaymentLayout;
        this.storedValueButton = secondPaymentLayout;
        this.fifthPaymentLayout = fifthPaymentLayout;
        this.walletButton = fifthPaymentLayout;
        this.firstPaymentLayout = firstPaymentLayout;
        this.cashButton = firstPaymentLayout;
        this.backButton = backButton;
        this.thirdClickView = thirdClickView;
        this.vipButton = thirdClickView;
        this.fourthClickView = fourthClickView;
        this.pointsButton = fourthClickView;
        this.keypadView = keypadView;
        this.discountValueLabel = discountValueLabel;
        this.secondPaymentAmountLabel = secondPaymentAmountLabel;
        this.fifthPaymentAmountLabel = fifthPaymentAmountLabel;
        this.firstPaymentAmountLabel = firstPaymentAmountLabel;
        this.secondPaymentLabelView = secondPaymentLabelView;
        this.fifthPaymentLabelView = fifthPaymentLabelView;
        this.firstPaymentLabelView = firstPaymentLabelView;
        this.fourthValueLabel = fourthValueLabel;
        this.thirdValueLabel = thirdValueLabel;
        this.refundAmountLabel = refundAmountLabel;
    }

    /**
     * Declared only; the concrete binding supplies the body.
     */
    public abstract void setViewModel(@Nullable ScanOrderVipRefundViewModel viewModel);

    @Nullable
    public ScanOrderVipRefundViewModel getViewModel() {
        // Returns the field directly; null until something assigns mViewModel.
        return mViewModel;
    }

    @Bindable
    protected OnClickListener mOnClickListener;

    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        // Returns mOnClickListener as is; null if nothing has assigned it.
        return mOnClickListener;
    }
}
