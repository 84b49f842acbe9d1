/*
 * Connects the area-pick dialog's three spinners to an AreaPickViewModel. Three LiveData lists
 * feed spinner entries through PosHelper.setSpinnerEntries, and one shared item-selected callback
 * is attached to all three spinners. Each LiveData is observed through a numbered registration
 * slot, so a new value arrives in onFieldChange, sets that list's dirty bit and triggers a rebind.
 * setViewModel and invalidateAll set other bits. executeBindings takes and clears all bits under
 * the lock, re-reads only what those bits mark as changed, and registers each LiveData before
 * reading its value.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.viewmodel.AreaPickViewModel;

import app.bean.util.PosHelper;

import java.util.List;

public class DialogAreaPickBindingImpl extends DialogAreaPickBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public DialogAreaPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogAreaPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0, 1 and 2, which
        // updateLiveDataRegistration uses for districts, provinces and cities.
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Spinner) bindings[2]
            , (Spinner) bindings[3]
            , (Spinner) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceSpinner.setTag(null);
        this.cityName.setTag(null);
        this.districtSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone; every mask in executeBindings includes 0x10, so this refreshes
                // all three lists and the listener.
                mDirtyFlags = 0x10L;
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
        // 97 is the only id accepted; any other id returns false and stores nothing.
        if (97 == variableId) {
            setViewModel((AreaPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AreaPickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new model re-reads all three LiveData and the
            // listener; a null model sends null lists and a null listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration: 0 for
        // districts, 1 for provinces, 2 for cities; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onFirstListChanged(fieldId);
            case 1 :
                return onSecondListChanged(fieldId);
            case 2 :
                return onThirdListChanged(fieldId);
        }
        return false;
    }
    public final boolean onFirstListChanged(int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a
        // rebind, while false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        AreaPickViewModel viewModel = mViewModel;
        AdapterViewBindingAdapter.OnItemSelected viewModelOnItemSelected = null;
        LiveData viewModelProvinces = null;
        List viewModelProvincesGetValue = null;
        LiveData viewModelCities = null;
        List viewModelCitiesGetValue = null;
        List viewModelDistrictsGetValue = null;
        LiveData viewModelDistricts = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read, and the setter
        // blocks below skip too because their masks are subsets of it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins districts (0x1), view model (0x8) and invalidate (0x10); for example, a
            // districts update leaves only 0x1 set, so this block and the 0x19 setter run while
            // the 0x1a and 0x1c blocks are skipped and those spinners keep their entries.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districts
                        viewModelDistricts = viewModel.districts;
                    }
                    // Registers before reading, so later updates to this LiveData come back as
                    // localFieldId 0; with a null model the slot gets null and the value below
                    // stays null.
                    updateLiveDataRegistration(0, viewModelDistricts);


                    if (viewModelDistricts != null) {
                        // read viewModel.districts.getValue()
                        viewModelDistrictsGetValue = (List) viewModelDistricts.getValue();
                    }
            }
            // The listener depends only on the model, so LiveData updates (bits 0x1 to 0x4) never
            // rebind it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemSelected
                        viewModelOnItemSelected = viewModel.onItemSelected;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinces
                        viewModelProvinces = viewModel.provinces;
                    }
                    // Ties slot 1 to the current provinces LiveData, matching onSecondListChanged.
                    updateLiveDataRegistration(1, viewModelProvinces);


                    if (viewModelProvinces != null) {
                        // read viewModel.provinces.getValue()
                        viewModelProvincesGetValue = (List) viewModelProvinces.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cities
                        viewModelCities = viewModel.cities;
                    }
                    // Ties slot 2 to the current cities LiveData, matching onThirdListChanged.
                    updateLiveDataRegistration(2, viewModelCities);


                    if (viewModelCities != null) {
                        // read viewModel.cities.getValue()
                        viewModelCitiesGetValue = (List) viewModelCities.getValue();
                    }
            }
        }
        // A null list, which comes from a missing model, a missing LiveData or an unset value, is
        // still passed on.
        if ((dirtyFlags & 0x1cL) != 0) {

            PosHelper.setSpinnerEntries(this.provinceSpinner, viewModelCitiesGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One callback serves all three spinners and tells them apart by the AdapterView it
            // receives; the two nulls leave no nothing-selected handler and no inverse-binding
            // listener.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.provinceSpinner, viewModelOnItemSelected, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.cityName, viewModelOnItemSelected, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.districtSpinner, viewModelOnItemSelected, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            PosHelper.setSpinnerEntries(this.cityName, viewModelDistrictsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            PosHelper.setSpinnerEntries(this.districtSpinner, viewModelProvincesGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.districts
        flag 1 (0x2L): viewModel.provinces
        flag 2 (0x4L): viewModel.cities
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
