/*
 * Binds a QuickOrderRefundViewModel to a layout by showing two of its LiveData amounts as
 * formatted text: totalAmount in totalText and alreadySelectAmount in thirdText. Each LiveData has
 * its own observer slot and dirty bit (0x1 and 0x2), while 0x4 marks a new view model and 0x8
 * marks invalidateAll. executeBindings reads and formats only the amounts whose own bit or the
 * shared bits are set, and writes only the matching text view.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.QuickOrderRefundViewModel;

import app.bean.util.PosHelper;

public class ActivityQuickOrderRefundBindingImpl extends ActivityQuickOrderRefundBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addPayMethodLayout, 3);
        sViewsWithIds.put(R.id.listTwo, 4);
        sViewsWithIds.put(R.id.amountLayout, 5);
        sViewsWithIds.put(R.id.rightList, 6);
        sViewsWithIds.put(R.id.payItemLayout, 7);
        sViewsWithIds.put(R.id.secondCard, 8);
        sViewsWithIds.put(R.id.refundView, 9);
        sViewsWithIds.put(R.id.keypad, 10);
        sViewsWithIds.put(R.id.twoKeyLayout, 11);
        sViewsWithIds.put(R.id.detailLine01, 12);
        sViewsWithIds.put(R.id.subtitleText, 13);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityQuickOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 is the root, slots 1 and 2 hold the two amount labels, and slots 3 to
        // 13 come from the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityQuickOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observer slots: 0 for totalAmount and 1 for alreadySelectAmount. As a
        // positional example, slot 1 arrives as totalLabel and is stored as totalText, and slot 2
        // arrives as detailLine1 and is stored as thirdText.
        super(bindingComponent, root, 2
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (CardView) bindings[3]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (NumericKeypadView) bindings[10]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the two views executeBindings writes; their tags are cleared after mapping.
        this.thirdText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 97 is taken, the same id setViewModel notifies; other ids return false and
        // change nothing.
        if (97 == variableId) {
            setViewModel((QuickOrderRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickOrderRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both 0xd and 0xe, so a new view model refreshes both amounts
            // and both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 for totalAmount
        // and 1 for alreadySelectAmount.
        switch (localFieldId) {
            case 0 :
                MutableLiveData firstAmount = (MutableLiveData) object;
                return onChangeViewModelFirstAmount(fieldId);
            case 1 :
                MutableLiveData secondAmount = (MutableLiveData) object;
                return onChangeViewModelSecondAmount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirstAmount(int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind with bit 0x1 set.
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondAmount(int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // Bit 0x2 limits the next pass to the alreadySelectAmount text.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelFirstAmountPosHelperFormatDecimalViewModelFirstAmountDouble = null;
        String viewModelSecondAmountPosHelperFormatDecimalViewModelSecondAmountDouble = null;
        Double viewModelSecondAmountDouble = null;
        Double viewModelFirstAmountDouble = null;
        LiveData<Double> viewModelFirstAmount = null;
        LiveData<Double> viewModelSecondAmount = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickOrderRefundViewModel viewModel = mViewModel;
        // 0xf means any of the four bits; nothing is read when the flags are zero.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8. For example, a totalAmount update alone gives flags 0x1,
            // which passes here but fails the 0xe check, so alreadySelectAmount is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstAmount
                        viewModelFirstAmount = viewModel.totalAmount;
                    }
                    // Points observer slot 0 at the current view model's totalAmount, or removes
                    // it when the view model is null.
                    updateLiveDataRegistration(0, viewModelFirstAmount);

                    if (viewModelFirstAmount != null) {
                        // read viewModel.firstAmount.getValue()
                        viewModelFirstAmountDouble = viewModelFirstAmount.getValue();
                    }

                    // A null amount is unboxed to 0.0 before formatting, so formatAmount receives
                    // 0.0 rather than null.
                    viewModelFirstAmountPosHelperFormatDecimalViewModelFirstAmountDouble = PosHelper.formatAmount(ViewDataBinding.safeUnbox(viewModelFirstAmountDouble), false);
            }
            // 0xe is 0x2, 0x4 and 0x8, the mirror of the check above, applied to
            // alreadySelectAmount in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondAmount
                        viewModelSecondAmount = viewModel.alreadySelectAmount;
                    }
                    updateLiveDataRegistration(1, viewModelSecondAmount);

                    if (viewModelSecondAmount != null) {
                        // read viewModel.secondAmount.getValue()
                        viewModelSecondAmountDouble = viewModelSecondAmount.getValue();
                    }

                    viewModelSecondAmountPosHelperFormatDecimalViewModelSecondAmountDouble = PosHelper.formatAmount(ViewDataBinding.safeUnbox(viewModelSecondAmountDouble), false);
            }
        }
        // Views are written outside the lock using the flag snapshot; each label is set only when
        // its own branch computed a string.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelSecondAmountPosHelperFormatDecimalViewModelSecondAmountDouble);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelFirstAmountPosHelperFormatDecimalViewModelFirstAmountDouble);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
