/*
 * Binds the credit settlement payment layout to a CreditSettlementPayViewModel: amountText shows
 * its observable total, and changeText shows its plain totalAmount field. setViewModel, a change
 * in the observed LiveData (through onFieldChange) and invalidateAll each set their own bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then refreshes only the
 * views whose inputs changed. It also keeps the LiveData observer attached to the current view
 * model.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bean.util.PosHelper;

public class ActivityCreditSettlementPayBindingImpl extends ActivityCreditSettlementPayBinding {

  // view ids of the layout mapped to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  static {
    // Slots 1 to 4 (the two lists and the two amount texts) have no id entry and are found through
    // their tags, like the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addPayMethodLayout, 5);
    sViewsWithIds.put(R.id.amountLayout, 6);
    sViewsWithIds.put(R.id.payItemLayout, 7);
    sViewsWithIds.put(R.id.secondCard, 8);
    sViewsWithIds.put(R.id.keypad, 9);
    sViewsWithIds.put(R.id.threeLayout, 10);
    sViewsWithIds.put(R.id.agreeCheckBox, 11);
    sViewsWithIds.put(R.id.twoKeyLayout, 12);
    sViewsWithIds.put(R.id.leftButton, 13);
    sViewsWithIds.put(R.id.rightButton, 14);
  }
  // dirty flags: 0x1 = total amount LiveData, 0x2 = view model, 0x4 = full rebind
  public long mDirtyFlags = -1L;
  
  public ActivityCreditSettlementPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 97 is the variable id of the view model
    if (97 == variableId) {
      setViewModel((com.dramelio.recopos.mvvm.viewmodel.CreditSettlementPayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.CreditSettlementPayViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read both the LiveData reference and totalAmount, since
      // either may differ on the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTotalAmountLive(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelTotalAmountLive(int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true reports that the binding now has work to do. Any other field id marks
      // nothing and returns false.
      return true;
    }
    return false;
  }
  
  private ActivityCreditSettlementPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields; slot 0 is used for totalAmountLive. Casting by
    // position puts the leftButton view (slot 13) into totalText and the rightButton view (slot
    // 14) into discountText.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.CheckBox) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.methodList.setTag(null);
    this.itemList.setTag(null);
    this.amountText.setTag(null);
    this.changeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double viewModelTotalAmountLiveGetValue = 0.0;
    double viewModelTotalAmountGet = 0.0;
    com.dramelio.recopos.mvvm.viewmodel.CreditSettlementPayViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelTotalAmountLive = null;
    java.lang.Double viewModelTotalAmountLiveValue = null;

    // 0x7 means any of the three bits, so every change re-reads the LiveData and re-registers its
    // observer.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.totalAmountLive
          viewModelTotalAmountLive = viewModel.totalAmountLive;
        }
        // Registering slot 0 with the current LiveData moves the observer off a previous model's
        // LiveData. With a null view model the registration is cleared.
        updateLiveDataRegistration(0, viewModelTotalAmountLive);


        // A null LiveData or an unset value leaves the boxed value null, which safeUnbox turns
        // into 0.0.
        if (viewModelTotalAmountLive != null) {
          // read viewModel.totalAmountLive.getValue()
          viewModelTotalAmountLiveValue = viewModelTotalAmountLive.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.totalAmountLive.getValue())
        viewModelTotalAmountLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalAmountLiveValue);
        // totalAmount is a plain field with no observer, so it is re-read only when the model is
        // replaced (0x2) or on a full rebind (0x4). A LiveData-only change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
              // read viewModel.totalAmount
              viewModelTotalAmountGet = viewModel.totalAmount;
            }
        }
    }
    // Only a full rebind turns off the item animators, so this runs after the constructor's
    // invalidateAll and again only if invalidateAll is called later.
    if ((dirtyFlags & 0x4L) != 0) {
      this.methodList.setItemAnimator(null);
      this.itemList.setItemAnimator(null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      PosHelper.setCurrencyText(this.amountText, viewModelTotalAmountLiveGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Uses the same 0x6 guard as the read above. For example, with only bit 0x1 set, amountText
      // is updated and changeText keeps its old text.
      PosHelper.setCurrencyText(this.changeText, viewModelTotalAmountGet);
    }
  }
}
