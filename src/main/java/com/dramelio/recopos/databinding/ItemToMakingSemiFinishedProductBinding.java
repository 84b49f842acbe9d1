/*
 * Declares the typed view holder for a semi-finished product card: the card, a label text, a
 * measure text, a name text and the bindable formula record. Each view is exposed under two field
 * names that point to the same object. The concrete class fills in the formula setter.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemToMakingSemiFinishedProductBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto mFormula;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.cardview.widget.CardView cv;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView measureText;
    @NonNull
    public final android.widget.TextView tvMeasureName;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView tvName;

    public ItemToMakingSemiFinishedProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.cardview.widget.CardView card, @NonNull android.widget.TextView labelText
        , @NonNull android.widget.TextView measureText, @NonNull android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        // cv is the same CardView as card.
        this.cv = card;
        this.labelText = labelText;
        // tvCount is the same TextView as labelText.
        this.tvCount = labelText;
        this.measureText = measureText;
        // tvMeasureName is the same TextView as measureText.
        this.tvMeasureName = measureText;
        this.nameText = nameText;
        // tvName is the same TextView as nameText.
        this.tvName = nameText;
    }

    @NonNull
    public static ItemToMakingSemiFinishedProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the card layout through the default binding component and returns the concrete
        // binding class.
        return androidx.databinding.ViewDataBinding.<ItemToMakingSemiFinishedProductBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.item_to_making_semi_finished_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the formula, mark it dirty and request a rebind.
     */
    public abstract void setFormula(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto formula);

    @Nullable
    public com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto getFormula() {
        return mFormula;
    }
}
