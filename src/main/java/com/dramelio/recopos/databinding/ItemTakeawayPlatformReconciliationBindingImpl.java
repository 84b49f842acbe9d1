/*
 * Binds one row of a takeaway platform reconciliation list to its text views, using the Data
 * Binding library's flag-driven rebind cycle. Two variables feed it: a row record that supplies
 * the shop, channel, date and money figures, and a view model that decides whether the shop name
 * is shown. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears the bits under the lock. It refreshes only the views whose
 * inputs changed: the texts for the row, and the shop name's visibility for the view model.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class ItemTakeawayPlatformReconciliationBindingImpl extends ItemTakeawayPlatformReconciliationBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // twoKeyLayout has no expression of its own, but it still needs a fixed slot, index 8, so
        // that mapBindings can find it by id and the base class can receive it.
        sViewsWithIds.put(R.id.twoKeyLayout, 8);
    }

    public ItemTakeawayPlatformReconciliationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-slot array. Index 0 is the root layout,
        // and indices 1 to 7 are the tagged text views. The private constructor below casts these
        // slots to the base class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * The slot order here must match the base constructor's parameter order. Swapping two indices
     * would bind a value to the wrong view, or throw ClassCastException if the view types differ.
     */
    private ItemTakeawayPlatformReconciliationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate views makes them available for other
        // uses. It also keeps the views from being mistaken for unbound layout tags later.
        this.rootLayout.setTag(null);
        this.subsidePriceView.setTag(null);
        this.shopNameView.setTag(null);
        this.channelTypeView.setTag(null);
        this.platformExtractionView.setTag(null);
        this.shopIncomeView.setTag(null);
        this.orderDateView.setTag(null);
        this.orderAmountView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the row and visibility state even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag. Both masks used in executeBindings, 0x5 and
                // 0x6, include it, so a full invalidate runs the text block and the visibility
                // block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised during a binding pass, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 97 are the BR ids of the row and view model variables
        if (37 == variableId) {
            setRowInfo((com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp.RowInfo) variable);
        }
        else if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowInfo(@Nullable com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp.RowInfo RowInfo) {
        this.mRowInfo = RowInfo;
        synchronized(this) {
            // Bit 0x1 selects only the text updates. Changing the row does not recompute the shop
            // name's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x2 selects only the visibility update. The seven text views are left as
                // they are when only the view model changes.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp.RowInfo rowInfo = mRowInfo;
        // These defaults apply when rowInfo is null. Text fields become null, which clears the
        // views, and amounts stay 0.0 and are still formatted.
        double rowInfoOrderAmount = 0.0;
        com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel viewModel = mViewModel;
        java.lang.String rowInfoShopName = null;
        double rowInfoSubsidePrice = 0.0;
        boolean viewModelShowShopName = false;
        java.lang.String rowInfoChannelTypeName = null;
        java.lang.String rowInfoShopIncomeFormatPrice = null;
        java.lang.String rowInfoOrderDate = null;
        double rowInfoShopIncome = 0.0;
        java.lang.String rowInfoSubsidePriceFormatPrice = null;
        java.lang.String rowInfoOrderAmountFormatPrice = null;
        double rowInfoPlatformExtraction = 0.0;
        java.lang.String rowInfoPlatformExtractionConcatPercentSign = null;

        // Mask 0x5 is the row bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (rowInfo != null) {
                    // read rowInfo.shopName
                    rowInfoShopName = rowInfo.getShopName();
                    // read rowInfo.orderDate
                    rowInfoOrderDate = rowInfo.getOrderDate();
                    // read rowInfo.channelTypeName
                    rowInfoChannelTypeName = rowInfo.getChannelTypeName();
                    // read rowInfo.orderAmount
                    rowInfoOrderAmount = rowInfo.getOrderAmount();
                    // read rowInfo.subsidePrice
                    rowInfoSubsidePrice = rowInfo.getSubsidePrice();
                    // read rowInfo.shopIncome
                    rowInfoShopIncome = rowInfo.getShopIncome();
                    // read rowInfo.platformExtraction
                    rowInfoPlatformExtraction = rowInfo.getPlatformExtraction();
                }


                // read PosHelper.formatPrice(rowInfo.orderAmount)
                rowInfoOrderAmountFormatPrice = PosHelper.formatPrice(rowInfoOrderAmount);
                // read PosHelper.formatPrice(rowInfo.subsidePrice)
                rowInfoSubsidePriceFormatPrice = PosHelper.formatPrice(rowInfoSubsidePrice);
                // read PosHelper.formatPrice(rowInfo.shopIncome)
                rowInfoShopIncomeFormatPrice = PosHelper.formatPrice(rowInfoShopIncome);
                // read rowInfo.platformExtraction + "%"
                rowInfoPlatformExtractionConcatPercentSign = rowInfoPlatformExtraction + "%";
        }
        // Mask 0x6 is the view model bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, viewModelShowShopName stays false, and false is what
                // gets passed to the visibility helper.
                if (viewModel != null) {
                    // a head shop (not a branch) lists several shops, so it shows the shop name
                    viewModelShowShopName = !viewModel.isBranch();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All seven texts are written together whenever the row or a full refresh is dirty,
            // even if only one value differs. The platform extraction is shown with a percent sign
            // appended, for example 12.5 becomes "12.5%", and a null row gives "0.0%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subsidePriceView, rowInfoSubsidePriceFormatPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, rowInfoShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTypeView, rowInfoChannelTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformExtractionView, rowInfoPlatformExtractionConcatPercentSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopIncomeView, rowInfoShopIncomeFormatPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateView, rowInfoOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmountView, rowInfoOrderAmountFormatPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs independently of the text block, so a view model change alone updates only this
            // view's visibility.
            PosHelper.setVisibilityBinding(this.shopNameView, viewModelShowShopName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
