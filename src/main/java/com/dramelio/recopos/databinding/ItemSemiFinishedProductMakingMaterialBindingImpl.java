/*
 * Shows one formula material as two texts: the first built from its display name, a slash and its
 * measure name, the second from its amount passed through AppUtils.roundHalfUp with 3. setMaterial
 * stores the value and sets bit 0x1, invalidateAll sets 0x2, and either bit makes executeBindings
 * recompute both texts. No property of the material is observed, so edits inside the same object
 * show only after setMaterial or invalidateAll is called again.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;

import app.response.util.FormatUtils;
import app.check.util.AppUtils;

public class ItemSemiFinishedProductMakingMaterialBindingImpl extends ItemSemiFinishedProductMakingMaterialBinding {

  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public ItemSemiFinishedProductMakingMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots found by tag with no id map: the root layout at 0, the name text at 1 and the
    // amount text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemSemiFinishedProductMakingMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // setRootTag runs after every view is stored so the binding can be looked up from its root,
    // and invalidateAll comes last so the first pass sees all fields set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 45 matches the id setMaterial passes to notifyPropertyChanged; a value of another type here
    // fails the cast with ClassCastException.
    if (45 == variableId) {
      setMaterial((SemiFinishedProductFormulaMaterialMapperDto) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setMaterial(@Nullable SemiFinishedProductFormulaMaterialMapperDto Material) {
    this.mMaterial = Material;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Reading and zeroing the flags in one locked step lets a later setMaterial queue its own pass
    // rather than be cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double materialAmount = 0.0;
    java.lang.String materialDisPlayName = null;
    java.lang.String materialMeasureName = null;
    java.lang.String appCheckUtilStringUtilsRoundDoublematerialAmount3 = null;
    com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto material = mMaterial;
    java.lang.String appResponseUtilFormatUtilsConcatStringsmaterialDisPlayNameappResponseUtilFormatUtilsConcatStringsmaterialMeasureName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null material leaves the amount at 0.0 and both names null; the amount text then shows
        // whatever roundHalfUp returns for 0.0.
        if (material != null) {
          // read material.disPlayName()
          materialDisPlayName = material.disPlayName();
          // read material.amount
          materialAmount = material.getAmount();
          // read material.measureName
          materialMeasureName = material.getMeasureName();
        }


        // read AppUtils.roundHalfUp(materialAmount, 3)
        appCheckUtilStringUtilsRoundDoublematerialAmount3 = "" + AppUtils.roundHalfUp(materialAmount, 3);
        // read FormatUtils.concatStrings(materialDisPlayName, "/")
        appResponseUtilFormatUtilsConcatStringsmaterialDisPlayNameappResponseUtilFormatUtilsConcatStringsmaterialMeasureName = FormatUtils.concatStrings(materialDisPlayName, "/");


        // read FormatUtils.concatStrings(FormatUtils.concatStrings(materialDisPlayName, "/"), materialMeasureName)
        appResponseUtilFormatUtilsConcatStringsmaterialDisPlayNameappResponseUtilFormatUtilsConcatStringsmaterialMeasureName = FormatUtils.concatStrings(appResponseUtilFormatUtilsConcatStringsmaterialDisPlayNameappResponseUtilFormatUtilsConcatStringsmaterialMeasureName, materialMeasureName);
    }
    // Both texts are set in the same pass only when bit 0x1 or 0x2 was set; the amount text is the
    // roundHalfUp result turned into a String by concatenation with a literal, so its format
    // follows Java's conversion of that result.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appResponseUtilFormatUtilsConcatStringsmaterialDisPlayNameappResponseUtilFormatUtilsConcatStringsmaterialMeasureName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appCheckUtilStringUtilsRoundDoublematerialAmount3);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
