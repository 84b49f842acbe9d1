/*
 * Binds the refund screen by pulling the inflated layout's views out by index. It watches both the
 * view model's order LiveData and the order object inside it. On each rebind it shows the table
 * name and attaches the order adapter to the list. Every change sets a bit in mDirtyFlags under
 * the object's lock, and requestRebind schedules executeBindings. executeBindings takes and clears
 * the bits and refreshes only the views whose inputs they cover. The included item layout's
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel;

public class ActivityShopTableRefundBindingImpl extends ActivityShopTableRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. Slot 1, the footer layout, hosts the included item layout, whose
        // binding lands in slot 4. The id map puts four views with ids into slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"item_shop_table_refund"},
                new int[]{4},
                new int[]{R.layout.item_shop_table_refund});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.totalText, 7);
        sViewsWithIds.put(R.id.refundSummaryText, 8);
    }

    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView tableNameText;
    @Nullable
    public final ItemShopTableRefundBinding itemLayoutBinding;
    /**
     * Bit meanings: 0x1 is the order object changed, 0x2 is the order LiveData changed, 0x4 is the
     * view model set, and 0x8 is a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public ActivityShopTableRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-entry array laid out as in the static
        // block; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityShopTableRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for the order object and 1 for the order LiveData,
        // matching onFieldChange. Slots 6 and 7 hold the views with ids titleTextView and
        // totalText, which become refundAmountText and refundReasonText.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (TextView) bindings[8]
                , (CustomToolbar) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.headerLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, now that it is
        // held in a field.
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.itemLayoutBinding = (ItemShopTableRefundBinding) bindings[4];
        // Registers the included layout's binding as a child of this one.
        setContainedBinding(this.itemLayoutBinding);
        this.tableNameText = (TextView) bindings[2];
        this.tableNameText.setTag(null);
        this.orderList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x8 falls inside both masks used in
            // executeBindings (0xf and 0xc), so no pending update is lost.
            mDirtyFlags = 0x8L;
        }
        itemLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is work pending if either this binding or the included one has dirty bits.
        if (itemLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model's returns false, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 97 is the variable id of the view model
        if (97 == variableId) {
            setViewModel((ShopTableRefundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopTableRefundViewModel ViewModel) {
        // The field is written before the flag so that the next executeBindings reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // For example, 0x4 & 0xf and 0x4 & 0xc are both 0x4. A new view model therefore
            // re-registers the order observers and reattaches the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observers follow the same lifecycle.
        itemLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Returning true reports that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOrderDtoChanged(fieldId);
            case 1:
                return onOrderLiveDataChanged(fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change, field id 0, sets bit 0x1. Any other field id returns false and
     * leaves the flags untouched.
     */
    public final boolean onOrderDtoChanged(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 when the observed LiveData reports a change under field id 0.
     */
    public final boolean onOrderLiveDataChanged(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the rest of
            // this method set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderTableName = null;
        com.dramelio.recopos.mvvm.model.dao.dto.OrderDto viewModelOrderValue = null;
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.OrderDto> viewModelOrder = null;
        com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundOrderAdapter viewModelOrderAdapter = null;
        com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel viewModel = mViewModel;
        Spanned tableNameSpanned = null;

        // All four bits reach this branch, because the table name depends on the view model, its
        // LiveData and the LiveData's current value.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.order
                viewModelOrder = viewModel.order;
            }
            // Moves slot 1's observer to the current LiveData, or drops it when there is no view
            // model or no order.
            updateLiveDataRegistration(1, viewModelOrder);


            if (viewModelOrder != null) {
                // read viewModel.order.getValue()
                viewModelOrderValue = viewModelOrder.getValue();
            }
            // Moves slot 0's observer to the current order object, so a whole-object change on it
            // arrives through onOrderDtoChanged.
            updateRegistration(0, viewModelOrderValue);


            if (viewModelOrderValue != null) {
                // read viewModel.order.getValue().tableName
                viewModelOrderTableName = viewModelOrderValue.getTableName();
            }

            // The name is passed as the format argument even when it is null. Html.fromHtml then
            // turns the markup in the formatted resource string into styled text.
            tableNameSpanned = Html.fromHtml(tableNameText.getResources().getString(R.string.shop_table_info_title, viewModelOrderTableName));
        }
        // The adapter depends only on the view model. Changes to the order alone (0x1 or 0x2) skip
        // this branch.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderAdapter
                    viewModelOrderAdapter = viewModel.orderAdapter;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.tableNameText, tableNameSpanned);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model this sets a null adapter, which detaches any previous one.
            this.orderList.setAdapter(viewModelOrderAdapter);
        }
        // Runs the included binding's pending updates after this binding's own.
        executeBindingsOn(itemLayoutBinding);
    }
}
