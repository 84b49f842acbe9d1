/*
 * Shows a semi-finished product card whose name and measure texts come from the formula's default
 * material rather than from the formula itself. setFormula stores the formula, sets bit 0x1 and
 * requests a rebind. executeBindings resolves the formula id, asks the shared repository for the
 * default material, and writes the material's display name and its measure name in parentheses. It
 * falls back to "Null" and "Unknown" when a value is missing.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;

import app.response.util.FormatUtils;
import app.vip.model.SemiFinishedProductRepository;

import kotlin.jvm.internal.Intrinsics;

public class ItemToMakingSemiFinishedProductBindingImpl extends ItemToMakingSemiFinishedProductBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // label_text is a static label without an expression. Slot 3 lets it be passed to the base
        // class as labelText.
        sViewsWithIds.put(R.id.label_text, 3);
    }

    public ItemToMakingSemiFinishedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root at 0, name text at 1, measure text at 2, and the label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemToMakingSemiFinishedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The label is found by id, not by a binding tag, so only the three tagged views have
        // their tags cleared.
        this.card.setTag(null);
        this.measureText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which is included in the 0x3 mask.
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
        // 37 is the BR id of the formula variable
        if (37 == variableId) {
            setFormula((com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto) variable);
        }
        else {
            // Unknown variable ids are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormula(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto Formula) {
        this.mFormula = Formula;
        synchronized(this) {
            // Any new formula, even the same object set again, repeats the repository lookups on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a setter's bit raised during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto formula = mFormula;
        java.lang.String measureTextValue = null;
        java.lang.String nameTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                java.lang.String formulaId = null;
                // A null formula leaves formulaId null, and the lookups below are then skipped.
                if (formula != null) {
                    // read formula.id
                    formulaId = formula.getId();
                }

                // The repository is a single shared instance, so these lookups read the same state
                // as every other user of it.
                SemiFinishedProductRepository repository = SemiFinishedProductRepository.INSTANCE;

                // read the display name of the formula's default material, "Null" if missing
                SemiFinishedProductFormulaMaterialMapperDto defaultMaterial = null;
                if (formulaId != null) {
                    // This Kotlin null check throws only on a null id. The enclosing if already
                    // rules that out, so the check never fails here.
                    Intrinsics.checkNotNullParameter(formulaId, "id");
                    defaultMaterial = repository.findDefaultMaterial(formulaId, true);
                }
                if (defaultMaterial != null) {
                    nameTextValue = defaultMaterial.disPlayName();
                }
                if (nameTextValue == null) {
                    nameTextValue = "Null";
                }

                // read the measure name of the formula's default material, "Unknown" if missing
                // The same lookup runs again with the same arguments. Each result is null-checked
                // on its own, so a miss only replaces its own text.
                SemiFinishedProductFormulaMaterialMapperDto measureMaterial = null;
                if (formulaId != null) {
                    Intrinsics.checkNotNullParameter(formulaId, "id");
                    measureMaterial = repository.findDefaultMaterial(formulaId, true);
                }
                java.lang.String formulaMeasureText = null;
                if (measureMaterial != null) {
                    formulaMeasureText = measureMaterial.getMeasureName();
                }
                // A material with no measure name gets the same fallback as a missing material.
                // For a null formula, both lookups are skipped, the name becomes "Null", and
                // "Unknown" is what gets wrapped.
                if (formulaMeasureText == null) {
                    formulaMeasureText = "Unknown";
                }

                // wrap the measure name in parentheses
                java.lang.String measureTextOpened = FormatUtils.concatStrings("(", formulaMeasureText);
                measureTextValue = FormatUtils.concatStrings(measureTextOpened, ")");
        }
        // Both texts are written together on any dirty pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measureText, measureTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formula
        flag 1 (0x2L): null
    flag mapping end*/
}
