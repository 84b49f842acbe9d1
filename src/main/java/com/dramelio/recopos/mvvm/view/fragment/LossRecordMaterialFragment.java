/*
 * Shows the cached materials whose type is 0 as a selectable list and lets the user enter a loss
 * quantity for one of them. init wraps the activity-scoped AddLossRecordViewModel in an
 * AddLossRecordAdapter, fills it from SessionState's material cache and installs a row click
 * handler. A click marks the row as selected and constructs a LossRecordAddMaterialDialog for that
 * material and the view model's department. The dialog's callback passes the id and quantity to
 * the view model and clears the selection. Other parts of the screen can clear the selection or
 * redraw the rows by sending string events to onEvent.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentLossRecordMaterialBinding;
import com.dramelio.recopos.databinding.ItemAddLossRecordBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.adapter.AddLossRecordAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.viewmodel.AddLossRecordViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.vip.model.LossRecordSync;
import app.business.SessionState;
import app.ui.dialog.LossRecordAddMaterialDialog;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;

/**
 * materialAdapter is assigned in init, and every later read is guarded by a throw of
 * UninitializedPropertyAccessException. Click handlers and events must therefore only arrive after
 * init has run.
 */
public final class LossRecordMaterialFragment extends BaseFragment<FragmentLossRecordMaterialBinding> {
    // The view model is shared with the host activity.
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddLossRecordViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            // requireActivity throws IllegalStateException while the fragment is detached, so the
            // view model must first be read while the fragment is attached.
            FragmentActivity requireActivity = LossRecordMaterialFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Because the activity's store is used, any sibling fragment that asks for
            // AddLossRecordViewModel the same way, such as the semi-finished product list, gets
            // this same instance and the same department.
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            FragmentActivity requireActivity = LossRecordMaterialFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            return requireActivity.getDefaultViewModelProviderFactory();
        }
    });
    /**
     * Set once in init, then read by the click handler, the dialog callback and onEvent.
     */
    public AddLossRecordAdapter materialAdapter;

    @Override
    public void init() {
        this.materialAdapter = new AddLossRecordAdapter((AddLossRecordViewModel) this.viewModel$delegate.getValue());
        binding.setAdapter(this.materialAdapter);
        BaseListAdapter baseListAdapter = this.materialAdapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
            throw null;
        }
        // The list is built from whatever the cache holds when init runs; later changes to the
        // cache are not resubmitted by this fragment.
        Collection<MaterialDto> values = SessionState.getMaterialCache().values();
        Intrinsics.checkNotNullExpressionValue(values, "getMaterials().values");
        // Only plain materials (type 0) are listed here.
        ArrayList arrayList = new ArrayList();
        // For example, cache entries of types 0, 1 and 0 give a two-item list, and an empty cache
        // gives an empty list.
        for (MaterialDto materialDto : values) {
            if (materialDto.getMaterialType() == 0) {
                arrayList.add(materialDto);
            }
        }
        // toMutableList submits a new list instance, separate from the filtered list built above.
        baseListAdapter.submitList(CollectionsKt.toMutableList(arrayList));
        BaseListAdapter baseListAdapter2 = this.materialAdapter;
        if (baseListAdapter2 != null) {
            baseListAdapter2.setOnClickHandler(new Function4<View, ItemAddLossRecordBinding, MaterialDto, Integer, Unit>() {
                @Override
                public Unit invoke(View view, ItemAddLossRecordBinding itemAddLossRecordBinding, MaterialDto materialDto, Integer num) {
                    invoke(view, itemAddLossRecordBinding, materialDto, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, ItemAddLossRecordBinding binding, MaterialDto data, int position) {
                    AddLossRecordAdapter addLossRecordAdapter = LossRecordMaterialFragment.this.materialAdapter;
                    if (addLossRecordAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                        throw null;
                    }
                    // The row is marked selected before the dialog is built. The selection is
                    // released only by the dialog callback or by a clearCheck event.
                    addLossRecordAdapter.setSelectedPosition(position);
                    FragmentActivity requireActivity = LossRecordMaterialFragment.this.requireActivity();
                    // The department must already be set on the shared view model when a row is
                    // clicked. Otherwise checkNotNull throws NullPointerException and no dialog is
                    // created.
                    DepartmentDto department = ((AddLossRecordViewModel) LossRecordMaterialFragment.this.viewModel$delegate.getValue()).department;
                    Intrinsics.checkNotNull(department);
                    new LossRecordAddMaterialDialog(requireActivity, data, department, new Function2<String, Double, Unit>() {
                        @Override
                        public Unit invoke(String materialId, Double quantity) {
                            invoke(materialId, quantity.doubleValue());
                            return Unit.INSTANCE;
                        }

                        // The quantity goes to the shared view model first, and only then is the
                        // highlighted row released, so the selection lasts until a quantity has
                        // been handed over.
                        public final void invoke(String materialId, double quantity) {
                            ((AddLossRecordViewModel) LossRecordMaterialFragment.this.viewModel$delegate.getValue()).accumulateQuantity(materialId, quantity);
                            AddLossRecordAdapter adapter = LossRecordMaterialFragment.this.materialAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                                throw null;
                            }
                            adapter.clearSelection();
                        }
                    });
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loss_record_material;
    }

    @Override
    public void setListeners() {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onEvent(String str) {
        if (str != null) {
            // "Add_Loss_Record_clearCheck" is tested first and clears the selection.
            // "Add_Loss_Record_Refresh" redraws every row. Any other string reaches the bare
            // return and is ignored.
            if (!Intrinsics.areEqual(str, "Add_Loss_Record_clearCheck")) {
                if (Intrinsics.areEqual(str, "Add_Loss_Record_Refresh")) {
                    AddLossRecordAdapter addLossRecordAdapter = this.materialAdapter;
                    if (addLossRecordAdapter != null) {
                        addLossRecordAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                        throw null;
                    }
                }
                return;
            }
            AddLossRecordAdapter addLossRecordAdapter2 = this.materialAdapter;
            if (addLossRecordAdapter2 != null) {
                addLossRecordAdapter2.clearSelection();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("materialAdapter");
                throw null;
            }
        }
    }
}
