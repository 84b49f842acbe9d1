/*
 * Binds the settlement discount dialog to a ShopTableOrderSettlementDiscountViewModel and switches
 * between two discount modes set by the view model's discountType LiveData (0 or 1). Setters and
 * LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, clears them and refreshes only the views whose inputs changed. Clicks on
 * firstContainer or secondContainer go through onItemClick, which writes 1 or 0 into discountType.
 * Both input fields show the DiscountOption value text only when the option's type equals the
 * selected mode.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderSettlementDiscountViewModel;

import app.bean.util.PosHelper;
import app.binding.service.ItemClickListener;
import app.model.setting.DiscountOption;

/**
 * Implements ItemClickCallback so that the two ItemClickListener instances built in the
 * constructor route clicks back to onItemClick, each with its own position.
 */
public class DialogShopTableOrderSettlementDiscountBindingImpl extends DialogShopTableOrderSettlementDiscountBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the layout ids of views that have ids but no bindings to their slots 13–16 in the
     * bindings array; slots 0–12 hold the tagged bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work: 0x1 discounts changed, 0x2 discountType changed, 0x4 view model
     * replaced, 0x8 click listener replaced, 0x10 full rebind. It starts with every bit set (-1)
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Carries position 2, which onItemClick turns into discountType 1; it is attached to
     * firstContainer.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Carries position 1, which onItemClick turns into discountType 0; it is attached to
     * secondContainer.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    static {
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.firstLabel, 15);
        sViewsWithIds.put(R.id.view, 16);
    }

    public DialogShopTableOrderSettlementDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array (indices 0–16), which the
        // private constructor casts into the base class view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogShopTableOrderSettlementDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for discounts and slot 1 for
        // discountType, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (NumberEditText) bindings[9]
            , (NumberEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Bound views carry a tag that mapBindings reads to find them; clearing it after lookup
        // leaves getTag null for other code.
        this.closeIcon.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.subtitleText.setTag(null);
        this.discountText.setTag(null);
        this.remarkText.setTag(null);
        // Associates this binding with the root view so that the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ItemClickListener(this, 2);
        mCallback6 = new ItemClickListener(this, 1);
        // Must come after the listeners are created, because the full rebind it schedules (flag
        // 0x10) attaches mCallback5 and mCallback6.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use to OR in bits, so a flag set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags instead of ORing them; 0x10 alone is enough because every
                // block that updates a view tests a mask containing 0x10 (0x17, 0x16, 0x18, 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 97 is routed to setViewModel and 53 to setOnClickListener; any other id
        // returns false so the caller knows the variable was not taken.
        if (97 == variableId) {
            setViewModel((ShopTableOrderSettlementDiscountViewModel) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopTableOrderSettlementDiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0x17 and 0x16, so a new view model rereads both LiveData
            // fields, re-registers the observers and recomputes colours and text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mOnClickListener = ClickListener;
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x18, so a new listener is reattached to closeIcon,
            // totalText and discountText without touching colours or text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    // Local field 0 is viewModel.discounts, local field 1 is viewModel.discountType.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                MutableLiveData discounts = (MutableLiveData) object;
                return onFirstLiveDataChanged(fieldId);
            case 1 :
                MutableLiveData discountType = (MutableLiveData) object;
                return onSecondLiveDataChanged(fieldId);
        }
        // Unknown local field ids report that nothing changed.
        return false;
    }
    /**
     * Marks bit 0x1 for a value change on discounts (fieldId 0). Mask 0x17 includes this bit and
     * 0x16 does not, so a new option refreshes the input texts without recolouring anything.
     */
    public final boolean onFirstLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 for a discountType change. The bit lies in both 0x17 and 0x16, so a mode
     * switch updates text, colours and row visibility.
     */
    public final boolean onSecondLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set while this pass updates views
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so a setter running at the same time cannot swap them
        // halfway through this pass.
        ShopTableOrderSettlementDiscountViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        DiscountOption viewModelDiscountsGetValue;
        int unitTextColor;
        int firstContainerColor;
        int valueUnitTextColor;
        int secondContainerColor;
        boolean typeMatches;
        boolean isTypeOne;
        boolean isTypeZero;

        // 0x17 = 0x1|0x2|0x4|0x10: any LiveData change, a new view model or a full rebind requires
        // the current values to be read.
        if ((dirtyFlags & 0x17L) != 0) {
            LiveData<DiscountOption> viewModelDiscounts;
            LiveData<Integer> viewModelDiscountType;
            if (viewModel != null) {
                // read viewModel.discounts
                viewModelDiscounts = viewModel.discounts;
                // read viewModel.discountType
                viewModelDiscountType = viewModel.discountType;
            } else {
                // With no view model both LiveData references are null, and the registrations
                // below then detach any earlier observers.
                viewModelDiscountType = null;
                viewModelDiscounts = null;
            }
            // Registering on each pass keeps the observers on the current view model's LiveData;
            // the slot numbers match the cases in onFieldChange.
            updateLiveDataRegistration(0, viewModelDiscounts);
            updateLiveDataRegistration(1, viewModelDiscountType);

            viewModelDiscountsGetValue = viewModelDiscounts != null ? viewModelDiscounts.getValue() : null;
            Integer viewModelDiscountTypeGetValue = viewModelDiscountType != null ? viewModelDiscountType.getValue() : null;
            // A missing option gives type 0, and safeUnbox turns a null discountType into 0. So
            // with both values absent, typeMatches is still true.
            int viewModelDiscountsGetValueType = viewModelDiscountsGetValue != null ? viewModelDiscountsGetValue.type : 0;
            int discountType = ViewDataBinding.safeUnbox(viewModelDiscountTypeGetValue);

            // 0x16 leaves out 0x1: a new discounts value alone never changes the colours or row
            // visibility, which depend only on discountType.
            if ((dirtyFlags & 0x16L) != 0) {
                isTypeOne = discountType == 1;
                isTypeZero = discountType == 0;
                if (isTypeOne) {
                    dirtyFlags |= 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000L;
                }
                if (isTypeZero) {
                    dirtyFlags |= 0x100L | 0x1000L;
                } else {
                    dirtyFlags |= 0x80L | 0x800L;
                }
                // Example: discountType 1 gives firstContainer theme_main, subtitleText white,
                // secondContainer tab_unselected and remarkText text_black. Mode 0 is the mirror
                // of this. Any other value leaves both containers tab_unselected and both texts
                // text_black.
                unitTextColor = isTypeOne ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.text_black);
                firstContainerColor = isTypeOne ? ViewDataBinding.getColorFromResource(this.firstContainer, R.color.theme_main)
                        : ViewDataBinding.getColorFromResource(this.firstContainer, R.color.tab_unselected);
                secondContainerColor = isTypeZero ? ViewDataBinding.getColorFromResource(this.secondContainer, R.color.theme_main)
                        : ViewDataBinding.getColorFromResource(this.secondContainer, R.color.tab_unselected);
                valueUnitTextColor = isTypeZero ? ViewDataBinding.getColorFromResource(this.remarkText, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.remarkText, R.color.text_black);
            } else {
                // These zeros are never applied, because the views that use them are written only
                // under the same 0x16 test.
                firstContainerColor = 0;
                secondContainerColor = 0;
                valueUnitTextColor = 0;
                unitTextColor = 0;
                isTypeOne = false;
                isTypeZero = false;
            }
            // Example: discountType 1 with an option of type 1 sets 0x40, and the value text is
            // read. With an option of type 0, it sets 0x20 and the inputs are cleared.
            typeMatches = discountType == viewModelDiscountsGetValueType;
            if (typeMatches) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            // Nothing relevant is dirty, so the later blocks gated on 0x17, 0x16 or 0x40 are
            // skipped.
            isTypeOne = false;
            firstContainerColor = 0;
            isTypeZero = false;
            viewModelDiscountsGetValue = null;
            valueUnitTextColor = 0;
            unitTextColor = 0;
            typeMatches = false;
            secondContainerColor = 0;
        }

        java.lang.String viewModelDiscountsGetValueGetValueText;
        // Needs both the 0x40 match bit and a non-null option; otherwise the text stays null.
        if ((dirtyFlags & 0x40L) != 0 && viewModelDiscountsGetValue != null) {
            // read DiscountOption.getValueText()
            viewModelDiscountsGetValueGetValueText = viewModelDiscountsGetValue.getValueText();
        } else {
            viewModelDiscountsGetValueGetValueText = null;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // the value text is only shown when the option matches the selected discount type
            if (!typeMatches) {
                viewModelDiscountsGetValueGetValueText = "";
            }
        } else {
            // Outside a relevant pass this value goes unused, since the inputs are written only
            // under the same 0x17 test.
            viewModelDiscountsGetValueGetValueText = null;
        }

        // 0x18 = 0x8|0x10: the three views share one click listener and are rewired only when it
        // is replaced or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.closeIcon.setOnClickListener(clickListener);
            this.totalText.setOnClickListener(clickListener);
            this.discountText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // convertColorToDrawable wraps the resolved colour int in a ColorDrawable so it can
            // serve as the background.
            ViewBindingAdapter.setBackground(this.firstContainer, Converters.convertColorToDrawable(firstContainerColor));
            ViewBindingAdapter.setBackground(this.secondContainer, Converters.convertColorToDrawable(secondContainerColor));
            // firstRow follows mode 1 and secondRow follows mode 0, matching the container
            // highlighted above.
            PosHelper.setVisibilityBinding(this.firstRow, isTypeOne);
            PosHelper.setVisibilityBinding(this.secondRow, isTypeZero);
            this.subtitleText.setTextColor(unitTextColor);
            this.remarkText.setTextColor(valueUnitTextColor);
        }
        // Only invalidateAll sets bit 0x10, so the item click listeners and the title are bound
        // once per full rebind, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstContainer.setOnClickListener(mCallback5);
            this.secondContainer.setOnClickListener(mCallback6);
            PosHelper.setCurrencyText(this.titleText, (String) null);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Both inputs receive the same text whichever mode is selected.
            TextViewBindingAdapter.setText(this.firstInput, viewModelDiscountsGetValueGetValueText);
            TextViewBindingAdapter.setText(this.secondInput, viewModelDiscountsGetValueGetValueText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View iconCallback) {
            // localize variables for thread safety
            // viewModel
            ShopTableOrderSettlementDiscountViewModel viewModel = mViewModel;

        // Positions come from the ItemClickListener ids: 2 (firstContainer) selects mode 1 and 1
        // (secondContainer) selects mode 0. Other positions, or a click with no view model, change
        // nothing.
        switch(position) {
            case 1: {
                if (viewModel != null) {
                        // viewModel.discountType.setValue(0)
                        viewModel.discountType.setValue(0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                        // viewModel.discountType.setValue(1)
                        viewModel.discountType.setValue(1);
                }
                break;
            }
        }
    }
}
