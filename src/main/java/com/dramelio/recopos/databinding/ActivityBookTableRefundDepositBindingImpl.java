/*
 * Connects the refund deposit screen to BookTableRefundDepositViewModel. The alreadyAmountText and
 * suggestAmountText LiveData strings fill depositView and amountView, and the three recycler views
 * lose their item animators. The two LiveData are observed as local fields 0 and 1, whose changes
 * set bits 0x1 and 0x2. A new view model sets 0x4 and a full invalidation sets 0x8.
 * executeBindings uses these bits to decide which LiveData to re-register and re-read, so an
 * update to one LiveData refreshes only its own TextView.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRefundDepositViewModel;

public class ActivityBookTableRefundDepositBindingImpl extends ActivityBookTableRefundDepositBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten id-only views take slots 6 to 15. Slots 1 to 5 are the recycler and text views that
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addPayMethodLayout, 6);
        sViewsWithIds.put(R.id.refundLayout, 7);
        sViewsWithIds.put(R.id.amountLayout, 8);
        sViewsWithIds.put(R.id.payItemLayout, 9);
        sViewsWithIds.put(R.id.secondCard, 10);
        sViewsWithIds.put(R.id.refundView, 11);
        sViewsWithIds.put(R.id.keypad, 12);
        sViewsWithIds.put(R.id.twoKeyLayout, 13);
        sViewsWithIds.put(R.id.leftButton, 14);
        sViewsWithIds.put(R.id.rightButton, 15);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityBookTableRefundDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityBookTableRefundDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each observed LiveData.
        super(bindingComponent, root, 2
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (CardView) bindings[6]
            , (CardView) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (NumericKeypadView) bindings[12]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.depositView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, which falls in every mask that executeBindings
                // checks.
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
        // 97 is the viewModel variable id. Other ids return false.
        if (97 == variableId) {
            setViewModel((BookTableRefundDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookTableRefundDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the indices given to updateLiveDataRegistration: 0 is
        // alreadyAmountText and 1 is suggestAmountText.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged(fieldId);
            case 1 :
                return onSecondLiveDataChanged(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a new value. Bit 0x1 falls only in the 0xd deposit mask.
     */
    public final boolean onFirstLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in the 0xe amount mask.
     */
    public final boolean onSecondLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookTableRefundDepositViewModel viewModel = mViewModel;
        LiveData<String> alreadyAmountText = null;
        LiveData<String> suggestAmountText = null;
        String textViewGetTextViewModelAlreadyAmountText = null;
        String textViewTextAmountView = null;

        // 0xf means any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8. For example, if suggestAmountText emits, the flags are 0x2:
            // 0x2 & 0xd is 0, so the deposit text is skipped, while 0x2 & 0xe is nonzero, so the
            // amount text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alreadyAmountText
                        alreadyAmountText = viewModel.alreadyAmountText;
                    }
                    // Moves observation for local field 0 to the current LiveData. When the view
                    // model is null this gets null, so nothing stays observed for that field.
                    updateLiveDataRegistration(0, alreadyAmountText);

                    // A null LiveData leaves the text null, and that null is still passed to
                    // setText below.
                    if (alreadyAmountText != null) {
                        // read viewModel.alreadyAmountText.getValue()
                        textViewGetTextViewModelAlreadyAmountText = alreadyAmountText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestAmountText
                        suggestAmountText = viewModel.suggestAmountText;
                    }
                    updateLiveDataRegistration(1, suggestAmountText);

                    if (suggestAmountText != null) {
                        // read viewModel.suggestAmountText.getValue()
                        textViewTextAmountView = suggestAmountText.getValue();
                    }
            }
        }
        // Only a full rebind removes the animators, so this happens once after construction unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstRecyclerView.setItemAnimator(null);
            this.secondRecyclerView.setItemAnimator(null);
            this.thirdRecyclerView.setItemAnimator(null);
        }
        // Uses the same mask as the read above, so the deposit text is set only when it was just
        // read.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.depositView, textViewGetTextViewModelAlreadyAmountText);
        }
        // Uses the same 0xe mask as the suggestAmountText read.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.amountView, textViewTextAmountView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
