/*
 * Binds the price-edit dialog: the product name, the formatted price, the count text, which of two
 * panels is visible, and a currency label that is set once per full invalidation. Price, count and
 * mode are LiveData registered as local fields 0, 1 and 2. Their changes reach onFieldChange,
 * which raises the matching dirty bit and lets the library schedule a rebind. The Product is
 * updated only through setProduct. executeBindings takes the dirty bits under the lock and
 * rewrites only those views whose own bit, or the full-invalidation bit 0x10, is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.R;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;

public class DialogOrderingModifyPriceBindingImpl extends DialogOrderingModifyPriceBinding {

    /**
     * Views reached only by id occupy slots 7 to 13. Slots 0 to 6 are the tagged views that this
     * binding writes or that are passed to the parent.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unit_selector, 7);
        sViewsWithIds.put(R.id.txt_hint, 8);
        sViewsWithIds.put(R.id.keypad, 9);
        sViewsWithIds.put(R.id.confirm_button, 10);
        sViewsWithIds.put(R.id.cancel_button, 11);
        sViewsWithIds.put(R.id.discount_text, 12);
        sViewsWithIds.put(R.id.discount_price_text, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public DialogOrderingModifyPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogOrderingModifyPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observer slot to each LiveData: 0 for price, 1 for
        // count, 2 for mode. These match the ids used by updateLiveDataRegistration and
        // onFieldChange. Slot 5 becomes enabledPanel and slot 2 becomes disabledPanel.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[9]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
            // The tags on the written views served only mapBindings and are cleared here.
            this.countText.setTag(null);
            this.priceText.setTag(null);
            this.enabledPanel.setTag(null);
            this.disabledPanel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
            this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-invalidation bit, so every view is written once,
        // including the currency label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the highest flag and every mask in executeBindings includes it, so this
                // bit alone reruns every block.
                mDirtyFlags = 0x10L;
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
        // Each known id goes to its setter, and an unknown id returns false without touching any
        // state. Casts are unchecked, so a wrong LiveData type fails only when its value is read.
        if (62 == variableId) {
            setProduct((com.dramelio.recopos.mvvm.model.bean.order.Product) variable);
        }
        else if (61 == variableId) {
            setPriceValue((androidx.lifecycle.LiveData<java.lang.Double>) variable);
        }
        else if (20 == variableId) {
            setCountValue((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (68 == variableId) {
            setModeFlag((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dramelio.recopos.mvvm.model.bean.order.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Flag 3 (0x8) is tested only by the name mask 0x18, so a new product rewrites the
            // name label and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPriceValue(@Nullable androidx.lifecycle.LiveData<java.lang.Double> priceValue) {
        // Registering comes before storing, so the observer moves to the new holder; passing null
        // drops the old observer. LiveData updates arrive only while a lifecycle owner is set on
        // this binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Double>) priceValue);
        this.mPriceValue = priceValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCountValue(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> countValue) {
        // Slot 1 and bit 0x2; the count text is the only view that depends on them.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.Integer>) countValue);
        this.mCountValue = countValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setModeFlag(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> modeFlag) {
        // Slot 2 and bit 0x4 drive the two panel visibilities.
        updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<java.lang.Integer>) modeFlag);
        this.mModeFlag = modeFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; any id outside 0
        // to 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePriceValue(fieldId);
            case 1 :
                return onChangeCountValue(fieldId);
            case 2 :
                return onChangeModeFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangePriceValue(int fieldId) {
        // A LiveData change is reported with fieldId 0, meaning the whole value. Returning true
        // makes the library request a rebind, and the bit set here chooses which views that rebind
        // touches.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together, so a LiveData change during this pass sets a
            // new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.order.Product product = mProduct;
        androidx.lifecycle.LiveData<java.lang.Double> priceValue = mPriceValue;
        androidx.lifecycle.LiveData<java.lang.Integer> countValue = mCountValue;
        androidx.lifecycle.LiveData<java.lang.Integer> modeFlag = mModeFlag;
        java.lang.String productNameWithSpec = null;
        java.lang.String priceString = null;
        java.lang.String countString = null;
        boolean modeIsOne = false;
        boolean modeIsZero = false;
        // Mask 0x18 is the product bit 0x8 plus the full bit 0x10. A null product leaves both name
        // parts null before they are joined.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.String specOrUnitName = null;
            java.lang.String displayName = null;
            if (product != null) {
                specOrUnitName = product.getSpecOrUnitNameWithBrackets();
                displayName = product.getDisPlayName();
            }
            productNameWithSpec = FormatUtils.concatStrings(displayName, specOrUnitName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A missing holder or a null value unboxes to 0.0, so the price label shows a
            // formatted zero rather than going blank. Example: a price change sets 0x1, which
            // passes mask 0x11 but not 0x12, 0x14 or 0x18, so only priceText is rewritten.
            priceString = PosHelper.formatAmount(ViewDataBinding.safeUnbox(priceValue != null ? priceValue.getValue() : null), false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.Integer countValueValue = countValue != null ? countValue.getValue() : null;
            // Unlike the price, a null count leaves countString null, and writing null clears the
            // count label.
            if (countValueValue != null) {
                countString = countValueValue.toString();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A missing mode unboxes to 0, so when no mode is set the disabled panel is shown and
            // the enabled one hidden. Any value other than 0 or 1 makes both booleans false.
            int modeFlagValue = ViewDataBinding.safeUnbox(modeFlag != null ? modeFlag.getValue() : null);
            modeIsOne = modeFlagValue == 1;
            modeIsZero = modeFlagValue == 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Values are computed first and the views written afterwards. Each write repeats its
            // block's mask, so a view whose inputs did not change is left alone.
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // mode 1 shows the first panel, mode 0 the second
            PosHelper.setVisibilityBinding(this.enabledPanel, modeIsOne);
            PosHelper.setVisibilityBinding(this.disabledPanel, modeIsZero);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-invalidation bit reaches this, so the currency label is written at
            // first bind and after invalidateAll, and never on a variable change.
            PosHelper.setCurrencyText(this.mboundView3, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, productNameWithSpec);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceValue
        flag 1 (0x2L): countValue
        flag 2 (0x4L): modeFlag
        flag 3 (0x8L): product
        flag 4 (0x10L): null
    flag mapping end*/
}
