/*
 * Maps the second-screen presentation layout into its binding. The public constructor has
 * mapBindings fill 27 slots, using this id table for slots 2 to 26 and slot 0 for the root. It
 * then passes those slots to the base constructor in that constructor's parameter order.
 * invalidateAll sets the full-rebind bit 0x2, and the next executeBindings takes and clears the
 * flags under the object lock. When that bit is present, the pass attaches a ParentWidthOnPreDraw
 * listener to cardView1 with 0.46f.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ParentWidthOnPreDraw;

public class PresentationSecondScreenBindingImpl extends PresentationSecondScreenBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1 has no entry here: it is cardView1, the one child view that the bindings act on, and
    // the constructor clears its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.parentLeft, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.leftLinearLayout, 4);
    sViewsWithIds.put(R.id.linearDistrict, 5);
    sViewsWithIds.put(R.id.linearMainBody, 6);
    sViewsWithIds.put(R.id.rootLayout, 7);
    sViewsWithIds.put(R.id.amountLayout, 8);
    sViewsWithIds.put(R.id.linearLayout2, 9);
    sViewsWithIds.put(R.id.textView5, 10);
    sViewsWithIds.put(R.id.totalLabel, 11);
    sViewsWithIds.put(R.id.leftSideOderLayout, 12);
    sViewsWithIds.put(R.id.secondList, 13);
    sViewsWithIds.put(R.id.payItemLayout, 14);
    sViewsWithIds.put(R.id.recyclerView5, 15);
    sViewsWithIds.put(R.id.detail, 16);
    sViewsWithIds.put(R.id.userImgColors, 17);
    sViewsWithIds.put(R.id.toolbarActionContainer, 18);
    sViewsWithIds.put(R.id.dot, 19);
    sViewsWithIds.put(R.id.toolbarContent, 20);
    sViewsWithIds.put(R.id.categoryBorderBottomRibbon, 21);
    sViewsWithIds.put(R.id.goodsItem, 22);
    sViewsWithIds.put(R.id.timeLabel, 23);
    sViewsWithIds.put(R.id.cardView22, 24);
    sViewsWithIds.put(R.id.multiplyPriceSymbol, 25);
    sViewsWithIds.put(R.id.topLeftCornerSettings, 26);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public PresentationSecondScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }
  private PresentationSecondScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Several views arrive under other names: payItemLayout (14) as leftSideRoot, amountLayout (8)
    // as ribbonPriceTextLayout, secondList (13) as saleItems2, recyclerView5 (15) as recyclerView,
    // textView5 (10) as totalNumber and cardView22 (24) as cardView2.
    super(bindingComponent, root, 0
      , (com.youth.banner.Banner) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[21]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[24]
      , (android.widget.FrameLayout) bindings[18]
      , (android.widget.FrameLayout) bindings[20]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (android.widget.TextClock) bindings[5]
      , (android.widget.TextClock) bindings[6]
      , (com.dramelio.recopos.mvvm.view.widget.TimerTextView) bindings[23]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
    );
    this.cardView1.setTag(null);
    // The rootLayout field is slot 0, the layout root, whereas the view with id rootLayout in slot
    // 7 reaches the base class as parentRight.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, and the constructor's call sets it so that
        // the first pass attaches the listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (61 == variableId) {
      ((Double) variable).doubleValue();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit leads here, so the listener is attached on passes that follow an
    // invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
        // sizes the card relative to its parent once it is laid out
        this.cardView1.getViewTreeObserver().addOnPreDrawListener(new ParentWidthOnPreDraw(this.cardView1, 0.46f));
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
