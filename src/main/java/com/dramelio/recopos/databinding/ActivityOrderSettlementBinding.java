/*
 * Holds the views of the order settlement screen and its bindable OrderSettlementViewModel. Most
 * views arrive as constructor arguments in fixed positional order, and several of those fill more
 * than one field. Seven views that are not parameters are found by id under the root after the
 * passed-in ones are stored. The view model is set through an abstract setter, either directly or
 * through setVm, and both getters return the same mViewModel field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

/**
  * Views and variables of layout activity_order_settlement that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ActivityOrderSettlementBinding extends ViewDataBinding {
    @NonNull
    public final EditText discountEditView;

    @NonNull
    public final ImageView autoDiscountBtn;

    @NonNull
    public final LinearLayout llDiscount;
    /**
     * Holds the same LinearLayout as llDiscount, so visibility or children changed through one
     * name show through the other.
     */
    @NonNull
    public final LinearLayout discountView;

    @NonNull
    public final LinearLayout llExtraCharge;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout cardOperationBtn;

    @NonNull
    public final LinearLayout cashBtn;

    @NonNull
    public final LinearLayout clearDiscountBtn;

    @NonNull
    public final LinearLayout discountBtn;

    @NonNull
    public final LinearLayout feeSelectBtn;

    @NonNull
    public final RelativeLayout rlTip;

    @NonNull
    public final RelativeLayout rlDiscountOption;

    @NonNull
    public final RecyclerView rvDiscountOption;

    @NonNull
    public final RecyclerView rvMemberInfo;

    @NonNull
    public final RecyclerView rvProduct;
    /**
     * rvProduct, productRecyclerView and recyclerView all hold one RecyclerView, so an adapter set
     * under any of the three names replaces the adapter seen under the others.
     */
    @NonNull
    public final RecyclerView productRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvServiceChargeResult;

    @NonNull
    public final RecyclerView rvServiceDiscount;

    @NonNull
    public final RecyclerView rvExtraCharge;

    @NonNull
    public final TextView tvMemberTitle;

    @NonNull
    public final TextView tvPendingItems;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvServiceChargeAmount;

    @NonNull
    public final TextView tvServiceCharge;

    @NonNull
    public final TextView tvTaxTitle;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTipAmount;

    @NonNull
    public final TextView tvTipLabel;

    @NonNull
    public final TextView tvFinalAmount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscountOption;

    /**
     * This field and the six below it are filled by id lookup in the constructor rather than from
     * arguments. Their values therefore depend on those ids being present under the root that was
     * passed in.
     */
    @NonNull
    public final android.widget.ImageView moreButton;

    @NonNull
    public final android.widget.LinearLayout summaryView;

    @NonNull
    public final android.widget.LinearLayout footerView;

    @NonNull
    public final android.widget.TextView textViewLeft;

    @NonNull
    public final android.widget.TextView textViewRight;

    @NonNull
    public final android.widget.TextView settleButton;

    @NonNull
    public final android.widget.TextView supermarketButton;

    /**
     * Read by both getViewModel and getVm. It is written only through the abstract setViewModel,
     * so its value is whatever that implementation stores.
     */
    @Bindable
    public OrderSettlementViewModel mViewModel;

    /**
     * The constructor takes thirty-nine views in fixed positional order. Parameters named
     * unused10, unused12, unused20, unused21, unused22, unused29, unused34 and unused38 only keep
     * later positions aligned and are not stored.
     */
    public ActivityOrderSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText discountEditView,
            ImageView autoDiscountBtn,
            LinearLayout llDiscount,
            LinearLayout llExtraCharge,
            LinearLayout rootLayout,
            LinearLayout cardOperationBtn,
            LinearLayout cashBtn,
            LinearLayout clearDiscountBtn,
            LinearLayout discountBtn,
            LinearLayout feeSelectBtn,
            RelativeLayout unused10,
            RelativeLayout rlTip,
            RelativeLayout unused12,
            RelativeLayout rlDiscountOption,
            RecyclerView rvDiscountOption,
            RecyclerView rvMemberInfo,
            RecyclerView rvProduct,
            RecyclerView rvServiceChargeResult,
            RecyclerView rvServiceDiscount,
            RecyclerView rvExtraCharge,
            TextView unused20,
            TextView unused21,
            TextView unused22,
            TextView tvMemberTitle,
            TextView tvPendingItems,
            TextView tvOrderNo,
            TextView tvOrderType,
            TextView tvServiceChargeAmount,
            TextView tvServiceCharge,
            TextView unused29,
            TextView tvTaxTitle,
            TextView tvTax,
            TextView tvTipAmount,
            TextView tvTipLabel,
            TextView unused34,
            TextView tvFinalAmount,
            TextView tvDiscount,
            TextView tvDiscountOption,
            View unused38) {
        // Must run first; the findViewById calls at the end rely on _root, which is passed here
        // too.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountEditView = discountEditView;
        this.autoDiscountBtn = autoDiscountBtn;
        this.llDiscount = llDiscount;
        // Alias of llDiscount; no separate discount view is inflated.
        this.discountView = llDiscount;
        this.llExtraCharge = llExtraCharge;
        this.rootLayout = rootLayout;
        this.cardOperationBtn = cardOperationBtn;
        this.cashBtn = cashBtn;
        this.clearDiscountBtn = clearDiscountBtn;
        this.discountBtn = discountBtn;
        this.feeSelectBtn = feeSelectBtn;
        this.rlTip = rlTip;
        this.rlDiscountOption = rlDiscountOption;
        this.rvDiscountOption = rvDiscountOption;
        this.rvMemberInfo = rvMemberInfo;
        this.rvProduct = rvProduct;
        // This and the next line point two more names at rvProduct.
        this.productRecyclerView = rvProduct;
        this.recyclerView = rvProduct;
        this.rvServiceChargeResult = rvServiceChargeResult;
        this.rvServiceDiscount = rvServiceDiscount;
        this.rvExtraCharge = rvExtraCharge;
        this.tvMemberTitle = tvMemberTitle;
        this.tvPendingItems = tvPendingItems;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderType = tvOrderType;
        this.tvServiceChargeAmount = tvServiceChargeAmount;
        this.tvServiceCharge = tvServiceCharge;
        this.tvTaxTitle = tvTaxTitle;
        this.tvTax = tvTax;
        this.tvTipAmount = tvTipAmount;
        this.tvTipLabel = tvTipLabel;
        this.tvFinalAmount = tvFinalAmount;
        this.tvDiscount = tvDiscount;
        this.tvDiscountOption = tvDiscountOption;
        // findViewById searches _root and its descendants by id. It runs after every argument
        // field is set, and the order among these seven lookups does not matter.
        this.moreButton = _root.findViewById(com.dramelio.recopos.R.id.moreButton);
        this.summaryView = _root.findViewById(com.dramelio.recopos.R.id.summaryView);
        this.footerView = _root.findViewById(com.dramelio.recopos.R.id.footerView);
        this.textViewLeft = _root.findViewById(com.dramelio.recopos.R.id.textViewLeft);
        this.textViewRight = _root.findViewById(com.dramelio.recopos.R.id.textViewRight);
        this.settleButton = _root.findViewById(com.dramelio.recopos.R.id.settleButton);
        this.supermarketButton = _root.findViewById(com.dramelio.recopos.R.id.supermarketButton);
    }

    /**
     * A subclass supplies the body, and that body decides whether mViewModel is written.
     */
    public abstract void setViewModel(@Nullable OrderSettlementViewModel viewModel);

    @Nullable
    public OrderSettlementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to setViewModel, so both names set the view model through the same path.
     */
    public void setVm(@Nullable OrderSettlementViewModel value) {
        setViewModel(value);
    }

    /**
     * Returns the same field as getViewModel, so the two getters cannot disagree.
     */
    @Nullable
    public OrderSettlementViewModel getVm() {
        return mViewModel;
    }
}
