/*
 * Fills an order row's views from four inputs: a decimal format, an order, a takeaway record and a
 * map from channel type to live label text. Each setter stores its input, marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, works out which view values depend on the changed inputs, and writes only those
 * views. The order object and the chosen channel label are also observed, so a change inside
 * either marks its bit through onFieldChange without a setter call. Bit 0x20, set by
 * invalidateAll, forces every view to be written and runs a one-time list setup.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import java.util.List;

/**
 * Dirty bits: 0x1 channel label live data, 0x2 order, 0x4 decimal format, 0x8 takeaway record,
 * 0x10 label map, 0x20 everything. The higher bits from 0x40 to 0x2000 are set only inside
 * executeBindings, to record which side of a null or boolean test was taken.
 */
public class ItemReportDetailsOrderBindingImpl extends ItemReportDetailsOrderBinding {

    /**
     * Maps layout view ids to fixed slots 10 to 37 of the array that mapBindings fills; slots
     * below 10 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.summaryLayout2, 11);
        sViewsWithIds.put(R.id.deliveryView, 12);
        sViewsWithIds.put(R.id.takeawayFeeView, 13);
        sViewsWithIds.put(R.id.dateView, 14);
        sViewsWithIds.put(R.id.cardView8, 15);
        sViewsWithIds.put(R.id.changeView, 16);
        sViewsWithIds.put(R.id.firstContainer, 17);
        sViewsWithIds.put(R.id.secondTextView, 18);
        sViewsWithIds.put(R.id.firstTextView, 19);
        sViewsWithIds.put(R.id.secondContainer, 20);
        sViewsWithIds.put(R.id.fourthTextView, 21);
        sViewsWithIds.put(R.id.thirdTextView, 22);
        sViewsWithIds.put(R.id.orderFrame, 23);
        sViewsWithIds.put(R.id.subtotalView, 24);
        sViewsWithIds.put(R.id.fourthList, 25);
        sViewsWithIds.put(R.id.discountsList, 26);
        sViewsWithIds.put(R.id.fifthList, 27);
        sViewsWithIds.put(R.id.takeawayFrame, 28);
        sViewsWithIds.put(R.id.totalView, 29);
        sViewsWithIds.put(R.id.tipFrame, 30);
        sViewsWithIds.put(R.id.statusView, 31);
        sViewsWithIds.put(R.id.remarkView2, 32);
        sViewsWithIds.put(R.id.thirdContainer, 33);
        sViewsWithIds.put(R.id.value_view, 34);
        sViewsWithIds.put(R.id.label_view, 35);
        sViewsWithIds.put(R.id.tableView, 36);
        sViewsWithIds.put(R.id.seventhTextView, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * takeawayContainer is shown only when a takeaway record is set, and the two takeaway texts
     * hold that record's title and amount. taxText is shown only for tax-inclusive orders that
     * have taxes.
     */
    @NonNull
    public final android.widget.FrameLayout takeawayContainer;
    @NonNull
    public final android.widget.TextView takeawayTotalText;
    @NonNull
    public final android.widget.TextView takeawayAmountText;
    @NonNull
    public final android.widget.TextView taxText;

    /**
     * mapBindings walks root and returns 38 slots, indices 0 to 37; the private constructor then
     * splits them between this class and the base class.
     */
    public ItemReportDetailsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private ItemReportDetailsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the channel label live data and
        // slot 1 for the order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            );
        // Slots 0 and 5 to 8 are kept in this class; every other slot goes to the base constructor
        // in the order it declares.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.takeawayContainer = (android.widget.FrameLayout) bindings[5];
        this.takeawayContainer.setTag(null);
        this.takeawayTotalText = (android.widget.TextView) bindings[6];
        this.takeawayTotalText.setTag(null);
        this.takeawayAmountText = (android.widget.TextView) bindings[7];
        this.takeawayAmountText.setTag(null);
        this.taxText = (android.widget.TextView) bindings[8];
        this.taxText.setTag(null);
        // Tags are cleared on the base-class views that executeBindings writes to, as on this
        // class's own views above.
        this.rvProducts.setTag(null);
        this.rvServiceDiscounts.setTag(null);
        this.rvSplitOrders.setTag(null);
        this.takeawayFeeView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body, so invalidateAll replaces the all-ones
        // start value of mDirtyFlags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone covers every input, because each group
                // test in executeBindings includes it and the derived bits follow from those
                // tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so bits set on another
        // thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its variable id to the typed setter. An unknown id returns false and
     * changes nothing, and a value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setDecimalFormat((java.text.DecimalFormat) variable);
        }
        else if (57 == variableId) {
            setOrderTakeawayDto((com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto) variable);
        }
        else if (77 == variableId) {
            setSourceNameLiveData((java.util.Map<java.lang.Integer, androidx.lifecycle.LiveData<java.lang.String>>) variable);
        }
        else if (56 == variableId) {
            setOrder((com.dramelio.recopos.mvvm.model.dao.dto.OrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies the id that setVariable
     * routes to it, then requests a rebind. The field must be stored before the rebind runs,
     * because executeBindings reads it from there.
     */
    @Override
    public void setDecimalFormat(@Nullable java.text.DecimalFormat DecimalFormat) {
        this.mDecimalFormat = DecimalFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOrderTakeawayDto(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto OrderTakeawayDto) {
        this.mOrderTakeawayDto = OrderTakeawayDto;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * The map is looked up by the order's channel type on each pass that touches bits 0x33;
     * replacing it marks 0x10.
     */
    @Override
    public void setSourceNameLiveData(@Nullable java.util.Map<java.lang.Integer, androidx.lifecycle.LiveData<java.lang.String>> ChannelLabels) {
        this.mSourceNameLiveData = ChannelLabels;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observer slot 1 to the new order before the order is stored. Later
     * changes inside this order then reach onOrderDtoChanged, and changes in a replaced order no
     * longer do.
     */
    @Override
    public void setOrder(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.OrderDto OrderDto) {
        updateRegistration(1, OrderDto);
        this.mOrder = OrderDto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Routes observer callbacks by slot: slot 0 is the channel label registered in executeBindings
     * and slot 1 is the order. Returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChannelLabelChanged(fieldId);
            case 1 :
                return onOrderDtoChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x2; any other id returns false and leaves the views alone.
     */
    public final boolean onOrderDtoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the channel label live data, marking bit 0x1.
     */
    public final boolean onChannelLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them. The fields are then read
        // once into locals, so one pass sees one consistent set of inputs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.text.DecimalFormat decimalFormat = mDecimalFormat;
        com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto orderTakeawayDto = mOrderTakeawayDto;
        java.util.Map<java.lang.Integer, androidx.lifecycle.LiveData<java.lang.String>> channelLabels = mSourceNameLiveData;
        com.dramelio.recopos.mvvm.model.dao.dto.OrderDto orderDto = mOrder;
        boolean hasTakeaway = false;
        List<ServiceDiscountResult> orderDtoServiceDiscounts = null;
        boolean orderDtoPriceIncludesTax = false;
        boolean hasServiceDiscounts = false;
        String orderDtoTakeAwayDiscountTitle = null;
        String channelText = null;

        // Bits 0x20, 0x8 and 0x4 mean the takeaway record or the format changed. A present record
        // adds 0x80 and 0x800, so the amount and title are built below. An absent one adds 0x40
        // and 0x400 instead, which no later test reads, so both texts end up empty.
        if ((dirtyFlags & 0x2cL) != 0) {
            hasTakeaway = orderTakeawayDto != null;
            if ((dirtyFlags & 0x2cL) != 0) {
                if (hasTakeaway) {
                        dirtyFlags |= 0x80L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x400L;
                }
            }
        }

        // Bits 0x33 cover the order, the label map and the label's own changes. Order fields are
        // read only under 0x22. With a null order the tax flag stays false and the discount list
        // and title stay null, which sets bits 0x100 and 0x1000.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (orderDto != null) {
                    orderDtoServiceDiscounts = orderDto.getServiceDiscounts();
                    orderDtoPriceIncludesTax = orderDto.getPriceIncludesTax();
                    orderDtoTakeAwayDiscountTitle = orderDto.getTakeAwayDiscountTitle();
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (orderDtoPriceIncludesTax) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                hasServiceDiscounts = orderDtoServiceDiscounts != null;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (hasServiceDiscounts) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // label of the order's channel type, observed as live data
            int orderDtoChannelType = orderDto != null ? orderDto.getChannelType() : 0;
            // Example: channel type 3 looks up key 3 in the map. With no map or no entry the label
            // is null, and slot 0 then observes nothing.
            LiveData<String> channelLabel = null;
            if (channelLabels != null) {
                channelLabel = channelLabels.get(orderDtoChannelType);
            }
            updateLiveDataRegistration(0, channelLabel);
            String channelLabelValue = channelLabel != null ? channelLabel.getValue() : null;
            // If the resource text is A and the label's current value is B, the status text is
            // A:B.
            channelText = String.format("%s:%s", statusView.getResources().getString(R.string.fragment_report_source), channelLabelValue);
        }

        // The takeaway name and total are read only when 0x800 was set above, which requires a
        // non-null record.
        long takeawayNameFlag = dirtyFlags & 0x800L;
        double orderTakeawayDtoTakeawayTotalValue = 0.0;
        String orderTakeawayDtoTakeawayName = null;
        if (takeawayNameFlag != 0 && orderTakeawayDto != null) {
            orderTakeawayDtoTakeawayTotalValue = orderTakeawayDto.getTakeawayTotalValue();
            orderTakeawayDtoTakeawayName = orderTakeawayDto.getTakeawayName();
        }
        String takeawayTitle = null;
        if ((dirtyFlags & 0x880L) != 0 && takeawayNameFlag != 0) {
            // Example: name Box and total 10.0 with a pattern of 0 give Box(10%); the doubled
            // percent sign prints one literal %.
            takeawayTitle = String.format("%s(%s%%)", orderTakeawayDtoTakeawayName, decimalFormat != null ? decimalFormat.format(orderTakeawayDtoTakeawayTotalValue) : null);
        }
        boolean serviceDiscountsNotEmpty = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            // This is true only for a non-null, non-empty list; 0x2000 is set only when the list
            // is non-null.
            serviceDiscountsNotEmpty = !(orderDtoServiceDiscounts != null ? orderDtoServiceDiscounts.isEmpty() : false);
        }
        boolean hasTaxes = false;
        if ((dirtyFlags & 0x200L) != 0) {
            // Checked only for tax-inclusive orders (bit 0x200); a null order passes null to
            // AppUtils.isNotEmpty.
            hasTaxes = AppUtils.isNotEmpty(orderDto != null ? orderDto.getTaxes() : null);
        }
        String takeawayAmount = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // With no decimal format the amount stays null.
            double orderTakeawayDtoAmount = orderTakeawayDto != null ? orderTakeawayDto.getAmount() : 0.0;
            if (decimalFormat != null) {
                takeawayAmount = decimalFormat.format(orderTakeawayDtoAmount);
            }
        }
        // When the takeaway inputs changed but there is no record, both texts become empty
        // strings. This clears any text left from an earlier record.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (!hasTakeaway) {
                takeawayAmount = "";
            }
            if (!hasTakeaway) {
                takeawayTitle = "";
            }
        }
        else {
            // Outside those bits the takeaway texts are not written below, so these values go
            // unused.
            takeawayAmount = null;
            takeawayTitle = null;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // taxes are only shown for prices that include tax
            if (!orderDtoPriceIncludesTax) {
                hasTaxes = false;
            }
            // The discounts list stays hidden unless the order returned a non-null list.
            if (!hasServiceDiscounts) {
                serviceDiscountsNotEmpty = false;
            }
        }
        else {
            hasTaxes = false;
            serviceDiscountsNotEmpty = false;
        }
        // Visibility depends only on the record and on full invalidation, not on the format, so
        // 0x28 leaves out bit 0x4.
        if ((dirtyFlags & 0x28L) != 0) {
            PosHelper.setVisibilityBinding(takeawayContainer, hasTakeaway);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(takeawayTotalText, takeawayTitle);
            TextViewBindingAdapter.setText(takeawayAmountText, takeawayAmount);
        }
        // All three views depend only on the order; a null order hides taxText and the discount
        // list and sets a null title.
        if ((dirtyFlags & 0x22L) != 0) {
            PosHelper.setVisibilityBinding(taxText, hasTaxes);
            PosHelper.setVisibilityBinding(rvServiceDiscounts, serviceDiscountsNotEmpty);
            TextViewBindingAdapter.setText(takeawayFeeView, orderDtoTakeAwayDiscountTitle);
        }
        // Runs only on full invalidation. The three lists stop nested scrolling on platform level
        // 21 and up, where that View method exists, and the split orders list gets no item
        // animator.
        if ((dirtyFlags & 0x20L) != 0) {
            if (getBuildSdkInt() >= 21) {
                rvProducts.setNestedScrollingEnabled(false);
                rvServiceDiscounts.setNestedScrollingEnabled(false);
                rvSplitOrders.setNestedScrollingEnabled(false);
            }
            rvSplitOrders.setItemAnimator(null);
        }
        // Rewritten whenever the order, the map or the label changed, since any of them can change
        // the status text.
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(statusView, channelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
