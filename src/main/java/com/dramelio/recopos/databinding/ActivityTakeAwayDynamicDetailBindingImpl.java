/*
 * Binds a take-away order detail screen to a TakeAwayDynamicViewModel whose selectedOrder LiveData
 * supplies the order shown. The constructor maps the 34 inflated views, clears their tags and
 * invalidates everything. After that, setting the view model or any change to selectedOrder sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under a
 * lock and derives texts and visibility flags from the order, falling back to null, false or zero
 * when there is none. It then writes them to the views and re-registers the LiveData so later
 * changes come back through onFieldChange.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.DidiDiscount;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

import app.response.util.FormatUtils;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.List;

public class ActivityTakeAwayDynamicDetailBindingImpl extends ActivityTakeAwayDynamicDetailBinding  {

    /**
     * Maps layout ids to slots 18–33 of the bindings array for views that carry no binding tag;
     * mapBindings uses it to place those views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramelio.recopos.R.id.widget34, 18);
        sViewsWithIds.put(com.dramelio.recopos.R.id.ll_bottom, 19);
        sViewsWithIds.put(com.dramelio.recopos.R.id.ry_takeaway_info, 20);
        sViewsWithIds.put(com.dramelio.recopos.R.id.ry_has_menu, 21);
        sViewsWithIds.put(com.dramelio.recopos.R.id.rv_no_menu, 22);
        sViewsWithIds.put(com.dramelio.recopos.R.id.rv_shop_cart, 23);
        sViewsWithIds.put(com.dramelio.recopos.R.id.rvTakeawayActionMenu, 24);
        sViewsWithIds.put(com.dramelio.recopos.R.id.tv_void, 25);
        sViewsWithIds.put(com.dramelio.recopos.R.id.flMultiPaymentAmount, 26);
        sViewsWithIds.put(com.dramelio.recopos.R.id.tvMultiPaymentAmount, 27);
        sViewsWithIds.put(com.dramelio.recopos.R.id.llFloatMenu, 28);
        sViewsWithIds.put(com.dramelio.recopos.R.id.tv_process_order, 29);
        sViewsWithIds.put(com.dramelio.recopos.R.id.tv_print_order, 30);
        sViewsWithIds.put(com.dramelio.recopos.R.id.tv_shopping_cart, 31);
        sViewsWithIds.put(com.dramelio.recopos.R.id.accept_button, 32);
        sViewsWithIds.put(com.dramelio.recopos.R.id.refuse_button, 33);
    }
    /**
     * Bit 0x1 marks a selectedOrder change, 0x2 a new view model and 0x4 a full invalidation.
     * Higher bits, from 0x8 to 0x4000, only record which side of a condition a bind pass took.
     * Starts at -1 so every bit is pending until invalidateAll replaces it; every read and write
     * happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * Like llRoot, these four views are kept here rather than passed to the superclass, and each
     * has its tag cleared in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout llPaid;
    @NonNull
    public final android.widget.TextView tvSource;
    @NonNull
    public final android.widget.LinearLayout llDelivery;
    @NonNull
    public final android.widget.TextView tvTax;

    public ActivityTakeAwayDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated layout holds 34 views. Indexes 0–17 are found through binding tags, 18–33
        // through the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Takes the views found by mapBindings and hands them to the superclass in its parameter
     * order, so each index must match the layout. Views kept only here are assigned below.
     */
    private ActivityTakeAwayDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only id 0, the selectedOrder LiveData,
        // is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // mapBindings has already used the layout's binding tags to find these views, so clearing
        // them leaves each view's tag free for other uses.
        this.flDidiDiscount.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llPaid = (android.widget.LinearLayout) bindings[13];
        this.llPaid.setTag(null);
        this.tvSource = (android.widget.TextView) bindings[16];
        this.tvSource.setTag(null);
        this.llDelivery = (android.widget.LinearLayout) bindings[17];
        this.llDelivery.setTag(null);
        this.tvTax = (android.widget.TextView) bindings[5];
        this.tvTax.setTag(null);
        this.rvServiceCharges.setTag(null);
        this.llServiceCharge.setTag(null);
        this.llPriceTax.setTag(null);
        this.llTips.setTag(null);
        this.tvPaidTime.setTag(null);
        this.tvPayer.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvDiscountTitle.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvChannel.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvAmount.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a variable changed.
        invalidateAll();
    }

    /**
     * Overwrites every pending bit with 0x4, which executeBindings treats as "everything dirty".
     * This bit also alone allows the one-time nested-scrolling setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including a branch bit, counts as pending work.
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
     * Returns false for any id other than the view model's, so callers know the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the id of the viewModel variable
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model and marks bit 0x2; observing its selectedOrder is deferred to
     * executeBindings, which swaps the LiveData registration.
     */
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Local field 0 is the selectedOrder LiveData registered in executeBindings; returning true
     * tells the framework a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedOrder(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1; any other field id is ignored and
     * triggers no rebind.
     */
    public final boolean onChangeViewModelSelectedOrder(int fieldId) {
        // 0 means all fields of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Computes every view value from the current view model and order in one pass and then writes
     * them, skipping all writes when none of bits 0x1, 0x2 and 0x4 were set.
     */
    @Override
    public void executeBindings() {
        long payTime;
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Stays 0 unless a paid order supplies a time; 0 is still formatted below as the time
            // 0.
            payTime = 0L;
            mDirtyFlags = 0L;
        }
        TakeAwayDynamicViewModel viewModel = mViewModel;
        // Masks the three input bits; any of them means the order-derived values must be rebuilt.
        long viewModelDirty = 0x7L & dirtyFlags;
        boolean hasDidiDiscount;
        int hasServiceChargeList;
        boolean showTax;
        boolean delivered;
        String amountText;
        String sourceText;
        String payerText;
        boolean paid;
        List<ServiceChargeResult> serviceChargeResults;
        String discountTitle;
        List<Tip> tips;
        String customerText;
        String paidTimeText;
        int hasTipList;
        String discountPriceText;
        String createTimeText;
        String channelText;
        ScanTakeAwayOrderDto order;
        if (viewModelDirty != 0L) {
            Calendar calendar = DateUtils.calendar;
            if (viewModelDirty != 0L) {
                // Records the locale branch, 0x1000 for es-MX and 0x800 otherwise; 0x1000 later
                // allows priceIncludesTax to be read.
                dirtyFlags |= LanguageCountry.isEsMx() ? 0x1000L : 0x800L;
            }
            // Payer and paid time are rebuilt when selectedOrder changes, the view model is set
            // or everything is invalidated (bits 0x1, 0x2 and 0x4).
            if ((dirtyFlags & 0x7L) != 0L) {
                String payerName;
                if (viewModel != null) {
                    // Payer name rules: no order gives "", an unpaid order gives "", a paid order
                    // uses payUserName, or the current user's nickname when that is empty. For
                    // example, a paid order with an empty payUserName shows "<cashier label>:
                    // <current nickname>".
                    ScanTakeAwayOrderDto selectedOrder = viewModel.getSelectedOrder().getValue();
                    payerName = "";
                    String nickName;
                    if (selectedOrder != null) {
                        if (selectedOrder.getPaid()) {
                            String payUserName = selectedOrder.getPayUserName();
                            Handler handler = ExtUtilKt.mainHandler;
                            if (AppUtils.isEmptyValue(payUserName)) {
                                nickName = SessionState.currentUser.getNickName();
                            } else {
                                nickName = selectedOrder.getPayUserName();
                            }
                        } else {
                            nickName = "";
                        }
                    } else {
                        nickName = null;
                    }
                    if (nickName != null) {
                        payerName = nickName;
                    }
                    ScanTakeAwayOrderDto paidOrder = viewModel.getSelectedOrder().getValue();
                    // The first payment is read only when payTime is 0, so such a paid order needs
                    // at least one payment in its list.
                    if (paidOrder != null && paidOrder.getPaid()) {
                        // without a pay time the first payment's time is shown
                        payTime = paidOrder.getPayTime() == 0L ? ((Payment) paidOrder.getPayments().get(0)).getCreateTime()
                                : paidOrder.getPayTime();
                    }
                } else {
                    payerName = null;
                }
                payerText = String.format("%s: %s", this.tvPayer.getResources().getString(R.string.activity_report_details_cashier), payerName);
                paidTimeText = DateUtils.formatDate(payTime, "yyyy-MM-dd HH:mm:ss");
            } else {
                paidTimeText = null;
                payerText = null;
            }
            // Reads the LiveData itself, not its value, so it can be registered for observation.
            LiveData selectedOrderData;
            if (viewModel != null) {
                selectedOrderData = viewModel.getSelectedOrder();
            } else {
                selectedOrderData = null;
            }
            // Registering under id 0 routes later selectedOrder changes to onFieldChange; passing
            // null when there is no view model drops the earlier observation.
            updateLiveDataRegistration(0, selectedOrderData);
            if (selectedOrderData != null) {
                order = (ScanTakeAwayOrderDto) selectedOrderData.getValue();
            } else {
                order = null;
            }
            double rounding;
            int channelSourceFlag;
            DidiDiscount didiDiscount;
            String customerName;
            List<Tax> taxes;
            int deliveryStatus;
            long createTime;
            // With no order every field falls back to 0, false or null, which hides the optional
            // rows further down.
            if (order != null) {
                rounding = order.getRounding();
                channelSourceFlag = order.getChannelSourceFlag();
                didiDiscount = order.getDidiDiscount();
                paid = order.getPaid();
                serviceChargeResults = order.getServiceChargeResults();
                customerName = order.getCustomerName();
                discountTitle = order.getDiscountTitle();
                tips = order.getTips();
                taxes = order.getTaxes();
                deliveryStatus = order.getDeliveryStatus();
                createTime = order.getCreateTime();
            } else {
                rounding = 0.0;
                channelSourceFlag = 0;
                paid = false;
                createTime = 0L;
                deliveryStatus = 0;
                didiDiscount = null;
                serviceChargeResults = null;
                customerName = null;
                discountTitle = null;
                tips = null;
                taxes = null;
            }
            // tvAmount shows the order's getRounding() value, formatted by PosHelper.formatAmount.
            amountText = PosHelper.formatAmount(rounding, false);
            // The same source names feed both the channel and the source lines, each prefixed by
            // the same report-source label.
            String flagSourceNames = SourceEnum.getFlagSourceNames(channelSourceFlag);
            hasDidiDiscount = didiDiscount != null;
            // Only checks for a non-null list; an empty list is rejected later by the size test on
            // the service-charge branch bit.
            if (serviceChargeResults != null) {
                hasServiceChargeList = 1;
            } else {
                hasServiceChargeList = 0;
            }
            // Produces "<clerk label>: <customer name>(<customer label>)".
            Object[] customerArgs = new Object[3];
            customerArgs[0] = tvCustomerName.getResources().getString(R.string.activity_report_details_clerk);
            customerArgs[1] = customerName;
            customerArgs[2] = tvCustomerName.getResources().getString(R.string.scan_order_customer);
            customerText = String.format("%s: %s(%s)", customerArgs);
            if (tips != null) {
                hasTipList = 1;
            } else {
                hasTipList = 0;
            }
            showTax = AppUtils.isNotEmpty(taxes);
            // Only the exact status 100 counts as delivered; any other value hides the delivery
            // row.
            delivered = deliveryStatus == 100;
            createTimeText = DateUtils.formatDate(createTime, "yyyy-MM-dd HH:mm:ss");
            // These three blocks record branch bits: 0x100 or 0x80 for the service charges, 0x10
            // or 0x8 for the tips, and 0x400 or 0x200 for the taxes. The tip and service-charge
            // bits gate the size tests below, and 0x400 gates the price-tax logic.
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= hasServiceChargeList != 0 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (hasTipList != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((0x7L & dirtyFlags) != 0L) {
                dirtyFlags |= showTax ? 0x400L : 0x200L;
            }
            // With no discount object the price is 0.0, so the text still reads "-" followed by
            // the formatted zero.
            double didiDiscountPrice = didiDiscount != null ? didiDiscount.getDidiDiscountPrice() : 0.0;
            channelText = String.format("%s: %s", tvChannel.getResources().getString(R.string.fragment_report_source), flagSourceNames);
            sourceText = String.format("%s: %s", tvSource.getResources().getString(R.string.fragment_report_source), flagSourceNames);
            discountPriceText = FormatUtils.concatStrings("-", PosHelper.formatPrice(didiDiscountPrice));
        } else {
            hasTipList = 0;
            showTax = false;
            delivered = false;
            hasDidiDiscount = false;
            hasServiceChargeList = 0;
            serviceChargeResults = null;
            discountTitle = null;
            channelText = null;
            paid = false;
            sourceText = null;
            order = null;
            customerText = null;
            discountPriceText = null;
            tips = null;
            amountText = null;
            createTimeText = null;
            payerText = null;
            paidTimeText = null;
        }
        boolean priceIncludesTax;
        boolean showPriceTax;
        // The order's tax-inclusive flag is read only in es-MX (0x1000) or when taxes exist
        // (0x400).
        if ((dirtyFlags & 0x1400L) != 0L) {
            if (order != null) {
                priceIncludesTax = order.getPriceIncludesTax();
            } else {
                priceIncludesTax = false;
            }
            // When taxes exist, the price-tax row shows if prices exclude tax, and in es-MX also
            // when they include it; 0x40 or 0x20 records which case held.
            long taxDirty = dirtyFlags & 0x400L;
            if (taxDirty != 0L) {
                boolean notIncludesTax = !priceIncludesTax;
                if (taxDirty != 0L) {
                    dirtyFlags |= notIncludesTax ? 0x40L : 0x20L;
                }
                showPriceTax = notIncludesTax ? true : LanguageCountry.isEsMx();
            } else {
                showPriceTax = false;
            }
        } else {
            priceIncludesTax = false;
            showPriceTax = false;
        }
        // Both lists must be non-null and non-empty; for example, a tips list with 2 entries sets
        // 0x10 and gives size 2 > 0, so the tips row shows.
        boolean showTips = (dirtyFlags & 0x10L) != 0L && (tips != null ? tips.size() : 0) > 0;
        boolean showServiceCharge = (dirtyFlags & 0x100L) != 0L && (serviceChargeResults != null ? serviceChargeResults.size() : 0) > 0;
        long orderDirty = dirtyFlags & 0x7L;
        // Applies the remaining rules: no tip or service-charge list hides its row, no taxes hides
        // the price-tax row, and outside es-MX priceIncludesTax is forced false. 0x4000 or 0x2000
        // records the result.
        if (orderDirty != 0L) {
            if (hasTipList == 0) {
                showTips = false;
            }
            if (hasServiceChargeList == 0) {
                showServiceCharge = false;
            }
            if (!showTax) {
                showPriceTax = false;
            }
            if (!LanguageCountry.isEsMx()) {
                priceIncludesTax = false;
            }
            if (orderDirty != 0L) {
                dirtyFlags |= priceIncludesTax ? 0x4000L : 0x2000L;
            }
        } else {
            showServiceCharge = false;
            priceIncludesTax = false;
            showTips = false;
            showPriceTax = false;
        }
        // Together with the locale rule above, tvTax appears only in es-MX for an order that has
        // taxes and tax-inclusive prices. Outside es-MX it stays hidden even when taxes exist.
        long bindDirty = dirtyFlags & 0x7L;
        // the tax line is only shown when taxes exist and the price includes them
        if (bindDirty == 0L || !priceIncludesTax) {
            showTax = false;
        }
        // Every view write depends on at least one input bit, so passes triggered only by branch
        // bits change nothing.
        if (bindDirty != 0L) {
            PosHelper.setVisibilityBinding(flDidiDiscount, hasDidiDiscount);
            PosHelper.setVisibilityBinding(llPaid, paid);
            TextViewBindingAdapter.setText(tvSource, sourceText);
            PosHelper.setVisibilityBinding(llDelivery, delivered);
            PosHelper.setVisibilityBinding(tvTax, showTax);
            PosHelper.setVisibilityBinding(llServiceCharge, showServiceCharge);
            PosHelper.setVisibilityBinding(llPriceTax, showPriceTax);
            PosHelper.setVisibilityBinding(llTips, showTips);
            TextViewBindingAdapter.setText(tvDiscountPrice, discountPriceText);
            TextViewBindingAdapter.setText(tvDiscountTitle, discountTitle);
            TextViewBindingAdapter.setText(tvCustomerName, customerText);
            TextViewBindingAdapter.setText(tvChannel, channelText);
            TextViewBindingAdapter.setText(tvCreateTime, createTimeText);
            TextViewBindingAdapter.setText(tvAmount, amountText);
        }
        // Runs only on a full invalidation (bit 0x4) and only when the build SDK level is 21 or
        // higher.
        if ((0x4L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rvServiceCharges.setNestedScrollingEnabled(false);
        }
        // Paid time and payer are set under bits 0x1, 0x2 and 0x4, matching where their text was
        // built.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(tvPaidTime, paidTimeText);
            TextViewBindingAdapter.setText(this.tvPayer, payerText);
        }
    }
}
