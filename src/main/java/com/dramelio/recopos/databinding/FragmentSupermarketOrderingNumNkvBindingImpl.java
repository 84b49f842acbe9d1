/*
 * Binds a layout that holds a NumericKeypadView to a SupermarketOrderingViewModel, and uses its
 * isCartEmpty LiveData to drive the visibility of three cards. Construction maps the inflated
 * views into an 11-slot array, passes them to the superclass, clears their layout tags and calls
 * invalidateAll. setViewModel and LiveData changes reported through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-registers the observer and pushes the current values to the cards.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class FragmentSupermarketOrderingNumNkvBindingImpl extends FragmentSupermarketOrderingNumNkvBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view ids that carry no binding expression to slots 4 to 10 of the array built
        // by mapBindings; slots 0 to 3 are filled from the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keypad, 4);
        sViewsWithIds.put(R.id.layoutContainer, 5);
        sViewsWithIds.put(R.id.cardTwo, 6);
        sViewsWithIds.put(R.id.textTwo, 7);
        sViewsWithIds.put(R.id.textThree, 8);
        sViewsWithIds.put(R.id.textFour, 9);
        sViewsWithIds.put(R.id.textOne, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSupermarketOrderingNumNkvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest slot index, 10, used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    // receives the mapped views so they can be handed to the superclass constructor
    private FragmentSupermarketOrderingNumNkvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0 used
        // for isCartEmpty; the casts are positional, so their order must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that mapBindings used to find these views are cleared here, and setRootTag then
        // records this binding on the root view.
        this.cardOne.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings works on a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones start value; the 0x4
                // bit alone satisfies the 0x7 mask in executeBindings, so every expression is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because mDirtyFlags
            // starts with every bit set and invalidateAll leaves 0x4.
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
        // Tells property observers of this binding that the variable with id 97 changed, then
        // schedules executeBindings through requestRebind.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the isCartEmpty LiveData; returning true marks the
        // binding dirty so a rebind is scheduled, and any other slot returns false.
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
            // Copying and zeroing the flags inside the lock means that a change arriving while the
            // views are being updated sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsCartEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCartEmpty = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartEmptyGetValue = false;
        java.lang.Boolean ViewModelIsCartEmptyGetValue1 = false;
        com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCartEmpty
                    ViewModelIsCartEmpty = viewModel.isCartEmpty;
                }
                // Re-registers slot 0 on every pass, so a replaced view model moves the observer
                // to its own LiveData; passing null releases the old registration.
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
        // Example: if isCartEmpty holds true, cardOne gets false and cardThree and cardFour get
        // true. With no view model or a null value, safeUnbox yields false, so cardOne gets true
        // and the other two get false.
        if ((dirtyFlags & 0x7L) != 0) {

            PosHelper.setVisibilityBinding(this.cardOne, ViewModelIsCartEmptyGetValue1);
            PosHelper.setVisibilityBinding(this.cardFour, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartEmptyGetValue);
            PosHelper.setVisibilityBinding(this.cardThree, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartEmptyGetValue);
        }
    }
    // dirty flags: 0x1 viewModel.isCartEmpty, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
