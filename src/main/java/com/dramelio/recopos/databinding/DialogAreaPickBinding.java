/*
 * Declares the typed view fields and the bindable view-model slot for the area-pick dialog, and
 * leaves setViewModel and the binding work to a subclass. Instances come from inflate, which
 * inflates dialog_area_pick with no parent and the default binding component, or from a subclass
 * constructor that passes in views already found in the layout.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.AreaPickViewModel;

public abstract class DialogAreaPickBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final Spinner provinceSpinner;
    @NonNull
    public final Spinner cityName;
    @NonNull
    public final Spinner districtSpinner;
    @NonNull
    public final TextView resultText;
    /**
     * Read by getViewModel and null until setViewModel stores a model.
     */
    @Bindable
    public AreaPickViewModel mViewModel;

    public DialogAreaPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton, Spinner provinceSpinner, Spinner cityName, Spinner districtSpinner,
        TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.provinceSpinner = provinceSpinner;
        this.cityName = cityName;
        this.districtSpinner = districtSpinner;
        this.resultText = resultText;
    }
    /**
     * Implementations must store the model in mViewModel, which getViewModel reads, and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AreaPickViewModel viewModel);

    @Nullable
    public AreaPickViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static DialogAreaPickBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passing null and false leaves attaching the root to a container up to the caller.
        return androidx.databinding.ViewDataBinding.<DialogAreaPickBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_area_pick, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
