/*
 * Renders one table card from a ShopTableInfoStatusInUseViewModel. It shows a title built from the
 * table's name, the unpaid order count, the formatted unpaid total, and the order container's
 * visibility. Four LiveData fields of the view model are observed as local fields 0 to 3. A change
 * to one of them sets its own dirty bit through onFieldChange, while setViewModel and
 * invalidateAll set bits that every mask includes. executeBindings takes and clears the flags
 * under the lock, then recomputes and applies only the values whose bits are set. It re-registers
 * each LiveData it reads, so the observers follow the current view model.
 */
package com.dramelio.recopos.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import app.bean.util.PosHelper;

import java.util.List;

public class ItemShopTableSplitSelectBindingImpl extends ItemShopTableSplitSelectBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider is found by id alone; the other views are located by their layout tags.
        // Slot 6 is why the constructor casts bindings[6] to the divider view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_shop_table_select, 6);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ItemShopTableSplitSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 are filled from layout tags and slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemShopTableSplitSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching ids 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (View) bindings[6]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // mapBindings located these views by their layout tags; clearing the tags removes those
        // markers now that the references are held.
        this.orderContainer.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderList.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is set only here, and every mask in executeBindings includes it. A full
                // invalidate therefore recomputes all four values and also runs the
                // nested-scrolling setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means at least one view may be stale until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (97 == variableId) {
            setViewModel((ShopTableInfoStatusInUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopTableInfoStatusInUseViewModel ViewModel) {
        // Bit 0x10 is in all four masks of executeBindings. A new view model therefore recomputes
        // every value and moves each LiveData registration to the new model's fields, or removes
        // it when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // This only schedules executeBindings through requestRebind; the views change later, not
        // inside this call.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is shopTable, 1 orders, 2
        // orderCount, 3 totalAmount. Returning true tells the runtime a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelShopTable = (MutableLiveData<?>) object;
                return onTableNameChanged(fieldId);
            }
            case 1 : {
                LiveData<?> viewModelOrders = (LiveData<?>) object;
                return onOrdersChanged(fieldId);
            }
            case 2 : {
                LiveData<?> viewModelOrderCount = (LiveData<?>) object;
                return onItemCountChanged(fieldId);
            }
            case 3 : {
                LiveData<?> viewModelTotalAmount = (LiveData<?>) object;
                return onPriceChanged(fieldId);
            }
        }
        return false;
    }
    // field id 0 means the whole observed value changed
    public final boolean onTableNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches only mask 0x31, so only the title is rebuilt.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onOrdersChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 matches only mask 0x32, so only the order container's visibility
                        // is recomputed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItemCountChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 matches only mask 0x34, so only the unpaid count text is
                        // rebuilt.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPriceChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 matches only mask 0x38, so only the total text is rebuilt.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are: 0x1 table, 0x2 orders, 0x4 count, 0x8 total, 0x10 view model, 0x20 full
        // invalidate. They are read and zeroed in one synchronized block, so a change that arrives
        // later in this method sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works on the same view model even if setViewModel runs
        // meanwhile.
        ShopTableInfoStatusInUseViewModel viewModel = mViewModel;
        boolean viewModelOrdersNotEmpty;
        String viewModelOrderCountText;
        String viewModelTotalAmountText;
        Spanned viewModelTableTitle;

        // 0x3f covers all six bits. When none is set, the values stay null or false and none of
        // the setters below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: if only the shop table LiveData changed, dirtyFlags is 0x1. 0x1 & 0x31
                // is non-zero, while 0x1 & 0x32, 0x34 and 0x38 are all zero, so only the title is
                // computed and set.
                if ((dirtyFlags & 0x31L) != 0) {
                        LiveData<ShopTableDto> viewModelShopTable = null;
                        if (viewModel != null) {
                            viewModelShopTable = viewModel.shopTable;
                        }
                        // Registers id 0 even when the LiveData is null, which drops an observer
                        // still attached to a previous view model's table.
                        updateLiveDataRegistration(0, viewModelShopTable);

                        ShopTableDto viewModelShopTableGetValue = null;
                        if (viewModelShopTable != null) {
                            viewModelShopTableGetValue = viewModelShopTable.getValue();
                        }
                        // A null view model, LiveData or value leaves the name null, and the
                        // resource string is still formatted with that null argument.
                        String viewModelShopTableGetValueGetNameInTableTitle = viewModelShopTableGetValue != null ? viewModelShopTableGetValue.getNameInTableTitle() : null;
                        // The formatted resource text is parsed as HTML, so markup in the string
                        // resource becomes styling in the title.
                        viewModelTableTitle = Html.fromHtml(mboundView1.getResources().getString(R.string.shop_table_info_title, viewModelShopTableGetValueGetNameInTableTitle));
                } else {
                        viewModelTableTitle = null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        LiveData<List<OrderDto>> viewModelOrders = null;
                        if (viewModel != null) {
                            viewModelOrders = viewModel.orders;
                        }
                        updateLiveDataRegistration(1, viewModelOrders);

                        List<OrderDto> viewModelOrdersGetValue = null;
                        if (viewModelOrders != null) {
                            viewModelOrdersGetValue = viewModelOrders.getValue();
                        }
                        // An empty list yields false and a non-empty list yields true; this flag
                        // drives the order container's visibility.
                        viewModelOrdersNotEmpty = !(viewModelOrdersGetValue != null ? viewModelOrdersGetValue.isEmpty() : false);
                } else {
                        viewModelOrdersNotEmpty = false;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        LiveData<Integer> viewModelOrderCount = null;
                        if (viewModel != null) {
                            viewModelOrderCount = viewModel.orderCount;
                        }
                        updateLiveDataRegistration(2, viewModelOrderCount);

                        Integer viewModelOrderCountGetValue = viewModelOrderCount != null ? viewModelOrderCount.getValue() : null;
                        // The Integer is passed to the format as is, including when it is null.
                        viewModelOrderCountText = mboundView4.getResources().getString(R.string.shop_table_info_unpaid_quantity, viewModelOrderCountGetValue);
                } else {
                        viewModelOrderCountText = null;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        LiveData<Double> viewModelTotalAmount = null;
                        if (viewModel != null) {
                            viewModelTotalAmount = viewModel.totalAmount;
                        }
                        updateLiveDataRegistration(3, viewModelTotalAmount);

                        // safeUnbox turns a missing total into 0.0, so formatAmount always
                        // receives a primitive value. For example, a null totalAmount is formatted
                        // as 0.0.
                        String viewModelTotalAmountGetValueFormatted = PosHelper.formatAmount(ViewDataBinding.safeUnbox(viewModelTotalAmount != null ? viewModelTotalAmount.getValue() : null));
                        viewModelTotalAmountText = mboundView5.getResources().getString(R.string.shop_table_info_unpaid_total, viewModelTotalAmountGetValueFormatted);
                } else {
                        viewModelTotalAmountText = null;
                }
        } else {
                viewModelTotalAmountText = null;
                viewModelOrdersNotEmpty = false;
                viewModelTableTitle = null;
                viewModelOrderCountText = null;
        }
        // Each setter uses the same mask as the computation of its value, so a view is updated
        // only when its value was actually recomputed.
        if ((dirtyFlags & 0x32L) != 0) {
            PosHelper.setVisibilityBinding(this.orderContainer, viewModelOrdersNotEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTableTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderCountText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalAmountText);
        }
        // Only bit 0x20 triggers this, so nested scrolling is switched off on the first bind and
        // after each invalidateAll, not on data changes. The SDK check skips the call below API
        // 21.
        if ((dirtyFlags & 0x20L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.orderList.setNestedScrollingEnabled(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
