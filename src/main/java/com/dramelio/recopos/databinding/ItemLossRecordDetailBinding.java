/*
 * Declares two bindable variables for the item_loss_record_detail layout, an Integer row index and
 * a LossRecordMaterialMapperDto, and exposes no view fields. Getters read the public fields. The
 * setters are abstract and ItemLossRecordDetailBindingImpl implements them, marking dirty bits and
 * requesting a rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordMaterialMapperDto;

/**
  * Views and variables of layout item_loss_record_detail that its callers use.
  */
public abstract class ItemLossRecordDetailBinding extends ViewDataBinding {
    /**
     * Zero-based in the shown subclass, which displays it plus one; for example, 0 shows as "1".
     */
    @Bindable
    public Integer mRowIndex;

    /**
     * Public, so assigning it directly bypasses setMaterial and its dirty marking.
     */
    @Bindable
    public LossRecordMaterialMapperDto mMaterial;

    public ItemLossRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Integer getRowIndex() {
        return mRowIndex;
    }

    @Nullable
    public LossRecordMaterialMapperDto getMaterial() {
        return mMaterial;
    }

    /**
     * Boxed Integer, so null is allowed and means no number is shown.
     */
    public abstract void setRowIndex(@Nullable Integer rowIndex);

    public abstract void setMaterial(@Nullable LossRecordMaterialMapperDto material);

    @NonNull
    public static ItemLossRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the subclass the binding runtime maps to R.layout.item_loss_record_detail.
        return ViewDataBinding.<ItemLossRecordDetailBinding>inflateInternal(inflater, R.layout.item_loss_record_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
