/*
 * Abstract binding for a dialog with an input field, a NumericKeypadView, a RecyclerView of
 * options and three text views. Two bindable inputs, a ShopTableOpenViewModel and a ShopTableDto,
 * live in public fields. Their setters are abstract, so the concrete subclass can mark which input
 * changed and rebind, while the getters just return the fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenViewModel;

public abstract class DialogShopTableOpenBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the subclass reads it again on each executeBindings.
     */
    @Bindable
    public ShopTableOpenViewModel mViewModel;
    @Bindable
    public ShopTableDto mTable;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    /**
     * Views arrive positionally from the subclass, so reordering the three TextView parameters
     * would swap the fields without any error.
     */
    public DialogShopTableOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputText, NumericKeypadView keypadView, RecyclerView optionList,
            TextView titleText, TextView hintText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.keypadView = keypadView;
        this.optionList = optionList;
        this.titleText = titleText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * getViewModel returns mViewModel, so the implementation stores the value in that field.
     */
    public abstract void setViewModel(@Nullable ShopTableOpenViewModel viewModel);

    @Nullable
    public ShopTableOpenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getTable returns mTable, so the implementation writes that field before rebinding.
     */
    public abstract void setTable(@Nullable ShopTableDto table);

    @Nullable
    public ShopTableDto getTable() {
        return mTable;
    }
}
