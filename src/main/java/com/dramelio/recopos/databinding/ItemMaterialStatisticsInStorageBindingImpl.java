/*
 * Binds one row of a material stock statistics list: the material name with its unit, the
 * department name, three quantities, and a background colour that alternates by row position.
 * setItem and setIndex store their value, set their own dirty bit under a lock and ask for a
 * rebind. executeBindings takes the collected bits and rebuilds only what they cover: the item bit
 * drives the five texts and the index bit drives the background. invalidateAll, which the
 * constructor calls, sets a bit that covers both groups.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.report.settlement.NumberFormatUtil;

import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList;

public class ItemMaterialStatisticsInStorageBindingImpl extends ItemMaterialStatisticsInStorageBinding  {

    /**
     * Bit 0x1 marks a new item, 0x2 a new index and 0x4 a full rebind. The field starts at -1L
     * (every bit set), but the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView nameView;

    public ItemMaterialStatisticsInStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views of the row layout into slots 0 to 5, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemMaterialStatisticsInStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3 and 2 go to the parent constructor in that order as its four text views.
        // Slot 0 is the row container and slot 1 the name view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // This runs last so that the first binding pass finds every field assigned and rewrites
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every flag read or write holds the lock on this, so setters and executeBindings can run
        // on different threads. requestRebind is called outside the lock.
        synchronized(this) {
                // The flags are replaced here, not OR-ed. 0x4 alone passes both the 0x5 and the
                // 0x6 tests in executeBindings, so texts and background are all redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 37 goes to setItem and id 60 to setIndex. Any other id changes nothing and returns
        // false. For id 60 the cast unboxes the value, so null throws NullPointerException and a
        // non-Integer throws ClassCastException.
        boolean variableSet = true;
        if (37 == variableId) {
            setItem((MaterialStatisticsInStorageAsList) variable);
        }
        else if (60 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MaterialStatisticsInStorageAsList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is added, so the next pass refreshes the texts and leaves the
            // background colour alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialStatisticsInStorageAsList item = mItem;
        int index = mIndex;
        String itemNameInUnit = null;
        String itemName = null;
        double itemOutStorageQuantity = 0.0;
        int divisorWithZero = 0;
        String ItemDeptNameItemOperatorFormatted = null;
        double itemInOutStorageQuantity = 0.0;
        String itemOutStorageQuantityFormatted = null;
        String itemInOutStorageQuantityFormatted = null;
        String itemDeptNameItemOperator = null;
        double itemInStorageQuantity = 0.0;
        int rowColorAndroidColorRowColorNegative = 0;
        String itemUnit = null;
        String divisorWithZeroItemInStorageQuantityFormatted = null;

        // 0x5 means the item changed or a full rebind was requested.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the strings stay null and the quantities stay 0.0.
                // String.format then yields "null/null", String.valueOf yields "null", and each
                // quantity text is whatever NumberFormatUtil returns for 0.0.
                if (item != null) {
                    // read item.materialUnit
                    itemUnit = item.getMaterialUnit();
                    // read item.materialName
                    itemName = item.getMaterialName();
                    // read item.deptName
                    itemDeptNameItemOperator = item.getDeptName();
                    // read item.outStorageQuantity
                    itemOutStorageQuantity = item.getOutStorageQuantity();
                    // read item.inStorageQuantity
                    itemInStorageQuantity = item.getInStorageQuantity();
                    // read item.inOutStorageQuantity
                    itemInOutStorageQuantity = item.getInOutStorageQuantity();
                }


                // read String.format("%s/%s", item.materialName, item.materialUnit)
                itemNameInUnit = String.format("%s/%s", itemName, itemUnit);
                // read String.valueOf(item.deptName)
                ItemDeptNameItemOperatorFormatted = String.valueOf(itemDeptNameItemOperator);
                itemOutStorageQuantityFormatted = NumberFormatUtil.formatNumber(itemOutStorageQuantity);
                divisorWithZeroItemInStorageQuantityFormatted = NumberFormatUtil.formatNumber(itemInStorageQuantity);
                itemInOutStorageQuantityFormatted = NumberFormatUtil.formatNumber(itemInOutStorageQuantity);
        }
        // 0x6 means the index changed or a full rebind was requested. For example, index 4 gives 4
        // % 2 == 0 and the tab_unselected colour, while 3 or -1 (since -1 % 2 is -1) gives
        // row_odd_background.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (index % 2) == 0
                divisorWithZero = ((index % 2) == 0) ? 1 : 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(divisorWithZero != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // even rows and odd rows use different background colors
                rowColorAndroidColorRowColorNegative = ViewDataBinding.getColorFromResource(containerLayout, (divisorWithZero != 0) ? R.color.tab_unselected : R.color.row_odd_background);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The colour int is turned into a drawable because the background setter takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(rowColorAndroidColorRowColorNegative));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // quantityText gets the in-out quantity, priceText the out-storage quantity and
            // totalText the in-storage quantity.
            TextViewBindingAdapter.setText(this.nameView, itemNameInUnit);
            TextViewBindingAdapter.setText(this.nameText, ItemDeptNameItemOperatorFormatted);
            TextViewBindingAdapter.setText(this.quantityText, itemInOutStorageQuantityFormatted);
            TextViewBindingAdapter.setText(this.priceText, itemOutStorageQuantityFormatted);
            TextViewBindingAdapter.setText(this.totalText, divisorWithZeroItemInStorageQuantityFormatted);
        }
    }
}
