/*
 * Save button handler for the semi-finished product making details screen. It marks the adapter's
 * current records as pending in the repository. For a non-empty list it then loads the formulas
 * the records reference and pairs each formula with a cook detail built from each matching record.
 * Those pairs go to AvailableStockCalculator, which settles cooking materials for the view model's
 * department. The activity finishes afterwards, whether the list was empty or not.
 */
package app.ui.listener;

import android.view.View;

import app.vip.model.AvailableStockCalculator;
import app.vip.model.SemiFinishedProductRepository;

import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductCookDetail;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.view.activity.SemiFinishedProductMakingDetailsActivity;
import com.dramelio.recopos.mvvm.viewmodel.SemiFinishedProductMakingDetailsViewModel;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SemiFinishedProductSaveClickListener implements View.OnClickListener {
    public final SemiFinishedProductMakingDetailsActivity activity;

    public SemiFinishedProductSaveClickListener(
            SemiFinishedProductMakingDetailsActivity semiFinishedProductMakingDetailsActivity) {
        this.activity = semiFinishedProductMakingDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        SemiFinishedProductMakingDetailsActivity semiFinishedProductMakingDetailsActivity =
                this.activity;
        int i2 = SemiFinishedProductMakingDetailsActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(semiFinishedProductMakingDetailsActivity, "this$0");
        SemiFinishedProductMakingDetailsViewModel viewModel =
                semiFinishedProductMakingDetailsActivity.getViewModel();
        List<SemiFinishedProductMakeRecordDto> currentList =
                semiFinishedProductMakingDetailsActivity.getDetailsAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "leftAdapter.currentList");
        // Throws NullPointerException here when the view model is null, before any record is
        // touched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(currentList, "list");
        SemiFinishedProductRepository semiFinishedRepository = SemiFinishedProductRepository.INSTANCE;
        // This runs before the empty check, so it is called even when the list is empty.
        semiFinishedRepository.markRecordsPending(currentList);
        if (!currentList.isEmpty()) {
            ArrayList arrayList = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(currentList, 10));
            Iterator<SemiFinishedProductMakeRecordDto> it = currentList.iterator();
            while (it.hasNext()) {
                // Formula ids are collected in record order, and duplicate ids are kept.
                arrayList.add(it.next().getFormulaId());
            }
            List<SemiFinishedProductFormulaDto> queryFormulasWithDefaultAmount =
                    semiFinishedRepository.queryFormulasWithDefaultAmount(
                    CollectionsKt.toMutableList(arrayList));
            // Keyed by formula, in insertion order. If one formula object matches two records, the
            // later record's detail goes into a further map that is settled separately.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            ArrayList<LinkedHashMap> batches = new ArrayList<>();
            batches.add(linkedHashMap);
            // Each record is compared by id against every returned formula, and each match adds
            // one entry. The cost is records times formulas.
            for (SemiFinishedProductMakeRecordDto semiFinishedProductMakeRecordDto : currentList) {
                Iterator<SemiFinishedProductFormulaDto> it2 =
                        queryFormulasWithDefaultAmount.iterator();
                while (it2.hasNext()) {
                    SemiFinishedProductFormulaDto next = it2.next();
                    if (Intrinsics.areEqual(next.getId(),
                            semiFinishedProductMakeRecordDto.getFormulaId())) {
                        LinkedHashMap target = null;
                        // The detail goes into the first map that has no entry for this formula
                        // yet, and containsKey relies on the formula's equals and hashCode.
                        // Example: three records for formula F fill maps 1, 2 and 3, with maps 2
                        // and 3 created below.
                        for (LinkedHashMap batch : batches) {
                            if (!batch.containsKey(next)) {
                                target = batch;
                                break;
                            }
                        }
                        if (target == null) {
                            target = new LinkedHashMap();
                            batches.add(target);
                        }
                        // Each detail copies the record's input material id, input type, input
                        // amount and count; the two trailing values start at 0.0.
                        target.put(next, new SemiFinishedProductCookDetail(
                                semiFinishedProductMakeRecordDto.getInputMaterialId(),
                                semiFinishedProductMakeRecordDto.getInputType(),
                                semiFinishedProductMakeRecordDto.getInputAmount(),
                                semiFinishedProductMakeRecordDto.getCount(), 0.0, 0.0));
                    }
                }
            }
            AvailableStockCalculator availableStockCalculator =
                    AvailableStockCalculator.INSTANCE;
            DepartmentDto departmentDto = viewModel.department;
            // The department must be set before saving. If it is null this throws after the
            // records have already been marked pending.
            Intrinsics.checkNotNull(departmentDto);
            // Maps are settled in creation order, so the first record for each formula is settled
            // before its repeats. Every batch passes true as the third argument.
            for (LinkedHashMap batch : batches) {
                availableStockCalculator.settleCookingMaterials(batch,
                        departmentDto, true);
            }
        }
        // finish is reached only when no step above has thrown.
        semiFinishedProductMakingDetailsActivity.finish();
    }
}
