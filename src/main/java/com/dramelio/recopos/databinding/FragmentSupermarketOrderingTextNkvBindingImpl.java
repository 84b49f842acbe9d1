/*
 * Binds a layout with six cards and a NumericKeypadView to a SupermarketOrderingViewModel, and
 * uses its isCartEmpty LiveData to set the visibility of cardViewSecond, cardViewFourth and
 * cardViewFifth. Construction maps 16 slots, hands them to the superclass, clears the tags of the
 * bound cards and calls invalidateAll. setViewModel and LiveData changes arriving through
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-registers the observer and applies the values.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class FragmentSupermarketOrderingTextNkvBindingImpl extends FragmentSupermarketOrderingTextNkvBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 15 are looked up by view id; slots 0 to 3 come from the root and the tagged
        // cards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keypad, 4);
        sViewsWithIds.put(R.id.layoutContainer, 5);
        sViewsWithIds.put(R.id.cardTwo, 6);
        sViewsWithIds.put(R.id.textTwo, 7);
        sViewsWithIds.put(R.id.cardSecond, 8);
        sViewsWithIds.put(R.id.txtNext, 9);
        sViewsWithIds.put(R.id.cardViewFirst, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.actionSecondLayout, 12);
        sViewsWithIds.put(R.id.textThree, 13);
        sViewsWithIds.put(R.id.textFour, 14);
        sViewsWithIds.put(R.id.textOne, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSupermarketOrderingTextNkvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index, 15, in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    // receives the mapped views so they can be handed to the superclass constructor
    private FragmentSupermarketOrderingTextNkvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: cardViewFirst takes slot 10, cardViewSecond slot 3,
        // cardViewFourth slot 1 and cardViewFifth slot 2. Reordering the table or these arguments
        // changes which view each field holds.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // These three cards are the ones driven by isCartEmpty; their layout tags were only needed
        // by mapBindings and are cleared before setRootTag marks the root.
        this.cardViewSecond.setTag(null);
        this.cardViewFourth.setTag(null);
        this.cardViewFifth.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, including the all-ones start value; the 0x4 bit
                // alone passes the 0x7 mask, so everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that variable 97 changed, then schedules executeBindings.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the isCartEmpty LiveData, is the only observed field; true asks for a rebind,
        // and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCartEmpty = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeFlag(int fieldId) {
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
        synchronized(this) {
            // Snapshot and reset inside the lock, so a change that arrives during the view updates
            // leaves new bits behind and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsCartEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCartEmpty = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartEmptyGetValue = false;
        com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel viewModel = mViewModel;
        java.lang.Boolean ViewModelIsCartEmptyGetValue1 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCartEmpty
                    ViewModelIsCartEmpty = viewModel.isCartEmpty;
                }
                // Re-registering on each pass moves the observer when the view model is replaced;
                // a null LiveData drops the old registration.
                updateLiveDataRegistration(0, ViewModelIsCartEmpty);


                if (ViewModelIsCartEmpty != null) {
                    // read viewModel.isCartEmpty.getValue()
                    ViewModelIsCartEmptyGetValue = ViewModelIsCartEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCartEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCartEmptyGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCartEmpty.getValue())
            ViewModelIsCartEmptyGetValue1 = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartEmptyGetValue);
        }
        // Example: if isCartEmpty holds false, cardViewSecond gets true and cardViewFourth and
        // cardViewFifth get false. A missing view model or null value unboxes to false and gives
        // the same result.
        if ((dirtyFlags & 0x7L) != 0) {

            PosHelper.setVisibilityBinding(this.cardViewSecond, ViewModelIsCartEmptyGetValue1);
            PosHelper.setVisibilityBinding(this.cardViewFourth, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartEmptyGetValue);
            PosHelper.setVisibilityBinding(this.cardViewFifth, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartEmptyGetValue);
        }
    }
    // dirty flags: 0x1 viewModel.isCartEmpty, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
