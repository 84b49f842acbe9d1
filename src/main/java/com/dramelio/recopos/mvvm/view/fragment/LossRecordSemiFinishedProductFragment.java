/*
 * Shows the cached materials whose type is 1 in a selectable list so a loss quantity can be
 * entered for one of them. It works like the plain-material list: it shares AddLossRecordViewModel
 * with the host activity, fills an AddLossRecordAdapter once in init, and opens a
 * LossRecordAddMaterialDialog when a row is clicked. The dialog callback forwards the entered id
 * and quantity to accumulateQuantity and then drops the selection. String events sent to onEvent
 * clear the selection or rebind the rows.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentLossRecordSemiFinishedProductBinding;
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
 * semiFinishedProductAdapter is assigned only in init. Each later access throws
 * UninitializedPropertyAccessException if init has not run yet.
 */
public final class LossRecordSemiFinishedProductFragment extends BaseFragment<FragmentLossRecordSemiFinishedProductBinding> {
    // The view model is shared with the host activity.
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddLossRecordViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            // The first getValue on the lazy runs this producer, and requireActivity throws
            // IllegalStateException unless the fragment is attached at that moment.
            FragmentActivity requireActivity = LossRecordSemiFinishedProductFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Taking the activity's store means this list and the plain-material list work against
            // one AddLossRecordViewModel instance.
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            FragmentActivity requireActivity = LossRecordSemiFinishedProductFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // This factory is used only when the activity's store has no AddLossRecordViewModel
            // yet; later reads return the stored one.
            return requireActivity.getDefaultViewModelProviderFactory();
        }
    });
    public AddLossRecordAdapter semiFinishedProductAdapter;

    @Override
    public void init() {
        // The adapter receives the same view model instance that the dialog callback later
        // updates.
        this.semiFinishedProductAdapter = new AddLossRecordAdapter((AddLossRecordViewModel) this.viewModel$delegate.getValue());
        binding.setAdapter(this.semiFinishedProductAdapter);
        BaseListAdapter baseListAdapter = this.semiFinishedProductAdapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("semiFinishedProductAdapter");
            throw null;
        }
        // This is a one-time snapshot of the material cache; onEvent's refresh redraws rows but
        // does not re-filter the cache.
        Collection<MaterialDto> values = SessionState.getMaterialCache().values();
        Intrinsics.checkNotNullExpressionValue(values, "getMaterials().values");
        // Only semi-finished products (type 1) are listed here.
        ArrayList arrayList = new ArrayList();
        // For example, cache entries of types 1, 0 and 1 produce a two-row list; if no entry has
        // type 1, the list is empty.
        for (MaterialDto materialDto : values) {
            if (materialDto.getMaterialType() == 1) {
                arrayList.add(materialDto);
            }
        }
        // A new mutable list is submitted, separate from the filtered list above.
        baseListAdapter.submitList(CollectionsKt.toMutableList(arrayList));
        BaseListAdapter baseListAdapter2 = this.semiFinishedProductAdapter;
        if (baseListAdapter2 != null) {
            baseListAdapter2.setOnClickHandler(new Function4<View, ItemAddLossRecordBinding, MaterialDto, Integer, Unit>() {
                @Override
                public Unit invoke(View view, ItemAddLossRecordBinding itemAddLossRecordBinding, MaterialDto materialDto2, Integer num) {
                    // This bridge unboxes the row position for the int overload; a null Integer
                    // would throw NullPointerException.
                    invoke(view, itemAddLossRecordBinding, materialDto2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, ItemAddLossRecordBinding binding, MaterialDto data, int position) {
                    AddLossRecordAdapter addLossRecordAdapter = LossRecordSemiFinishedProductFragment.this.semiFinishedProductAdapter;
                    if (addLossRecordAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("semiFinishedProductAdapter");
                        throw null;
                    }
                    // Selection is set before the department check, so if that check throws, the
                    // row stays selected until a clearCheck event arrives.
                    addLossRecordAdapter.setSelectedPosition(position);
                    FragmentActivity requireActivity = LossRecordSemiFinishedProductFragment.this.requireActivity();
                    // The department must be set on the shared view model before any click.
                    // Otherwise checkNotNull throws and the dialog is never constructed.
                    DepartmentDto department = ((AddLossRecordViewModel) LossRecordSemiFinishedProductFragment.this.viewModel$delegate.getValue()).department;
                    Intrinsics.checkNotNull(department);
                    new LossRecordAddMaterialDialog(requireActivity, data, department, new Function2<String, Double, Unit>() {
                        @Override
                        public Unit invoke(String materialId, Double quantity) {
                            invoke(materialId, quantity.doubleValue());
                            return Unit.INSTANCE;
                        }

                        // The quantity is handed to the view model before clearSelection runs, so
                        // the row stays marked until its quantity has been passed on.
                        public final void invoke(String materialId, double quantity) {
                            ((AddLossRecordViewModel) LossRecordSemiFinishedProductFragment.this.viewModel$delegate.getValue()).accumulateQuantity(materialId, quantity);
                            AddLossRecordAdapter adapter = LossRecordSemiFinishedProductFragment.this.semiFinishedProductAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("semiFinishedProductAdapter");
                                throw null;
                            }
                            adapter.clearSelection();
                        }
                    });
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("semiFinishedProductAdapter");
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loss_record_semi_finished_product;
    }

    @Override
    public void setListeners() {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onEvent(String str) {
        // A null event does nothing.
        if (str != null) {
            if (!Intrinsics.areEqual(str, "Add_Loss_Record_clearCheck")) {
                // Only the refresh event reaches notifyDataSetChanged, which rebinds every row
                // without changing the list. The lint suppression on onEvent covers this call.
                if (Intrinsics.areEqual(str, "Add_Loss_Record_Refresh")) {
                    AddLossRecordAdapter addLossRecordAdapter = this.semiFinishedProductAdapter;
                    if (addLossRecordAdapter != null) {
                        addLossRecordAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("semiFinishedProductAdapter");
                        throw null;
                    }
                }
                return;
            }
            // Reached only for "Add_Loss_Record_clearCheck", because every other string returned
            // above.
            AddLossRecordAdapter addLossRecordAdapter2 = this.semiFinishedProductAdapter;
            if (addLossRecordAdapter2 != null) {
                addLossRecordAdapter2.clearSelection();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("semiFinishedProductAdapter");
                throw null;
            }
        }
    }
}
