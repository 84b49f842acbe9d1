/*
 * Recomputes the tables offered as transfer targets whenever the observed source changes, and
 * writes them into the given MediatorLiveData. The mode comes from the view model's
 * currentTableId. "transfer_Table" publishes queryTables for the selected area with 0 as is.
 * "transfer_Product" queries the area's tables with null and adds only those that pass the target
 * filter to the list from copyListChecked. A null or unknown mode leaves the live data unchanged.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TransferTableFilter implements Observer {
    public final MediatorLiveData liveData;
    public final TransferTableAndProductViewModel viewModel;

    public TransferTableFilter(TransferTableAndProductViewModel transferTableAndProductViewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = transferTableAndProductViewModel;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        TransferTableAndProductViewModel transferTableAndProductViewModel = this.viewModel;
        MutableLiveData mutableLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(transferTableAndProductViewModel, "this$0");
        Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
        String value = transferTableAndProductViewModel.currentTableId.getValue();
        if (value != null) {
            // Each branch needs both a hash match and an equals match on its literal, so any other
            // value does nothing.
            int hashCode = value.hashCode();
            ArrayList arrayList = null;
            if (hashCode != 1473882235) {
                if (hashCode == 1962248794 && value.equals("transfer_Table")) {
                    mutableLiveData.setValue(transferTableAndProductViewModel.shopTableModel.queryTables(transferTableAndProductViewModel.selectedArea.getValue(), 0));
                }
            } else if (value.equals("transfer_Product")) {
                // The result of getMergeRecords is cast to ArrayList, so any other List type
                // throws ClassCastException.
                ArrayList<ShopTableMergeDto> mergeRecords = (ArrayList<ShopTableMergeDto>) transferTableAndProductViewModel.shopTableModel.getMergeRecords(transferTableAndProductViewModel.oldShopTable.getValue(), true);
                // Tables of the source order are excluded as transfer targets
                if (mergeRecords.isEmpty()) {
                    // With no merge records, only the old table's own uuid is excluded, and
                    // nothing is excluded if that table or its uuid is null.
                    arrayList = new ArrayList();
                    ShopTableDto value2 = transferTableAndProductViewModel.oldShopTable.getValue();
                    if (value2 != null) {
                        String tableUuid = value2.getTableUuid();
                        if (tableUuid != null) {
                            Intrinsics.checkNotNullExpressionValue(tableUuid, "tableUuid");
                            arrayList.add(tableUuid);
                        }
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(mergeRecords, "this");
                    // With merge records, each record's self table id is excluded instead. Records
                    // for T1 and T2 exclude both, whatever the old table's uuid is.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mergeRecords, 10));
                    for (ShopTableMergeDto mergeRecord : mergeRecords) {
                        arrayList2.add(mergeRecord.getSelfTableId());
                    }
                    arrayList = arrayList2;
                }
                List<ShopTableDto> filteredTables = transferTableAndProductViewModel.shopTableModel.queryTables(transferTableAndProductViewModel.selectedArea.getValue(), null);
                ArrayList arrayList3 = FormatUtils.copyListChecked(filteredTables, "shopTableModel.filterTab…(checkedArea.value, null)");
                Iterator<ShopTableDto> it = filteredTables.iterator();
                // The loop breaks once the iterator is exhausted, and isTarget is reset to false
                // for every table.
                while (true) {
                    boolean isTarget = false;
                    if (!it.hasNext()) {
                        break;
                    }
                    ShopTableDto next = it.next();
                    ShopTableDto shopTableDto = next;
                    // A table qualifies only if its status is above 0, it is not excluded, it is
                    // not a child table, and hasSettledSplitOrders is false. A status 0 table is
                    // always dropped.
                    if (shopTableDto.getStatus() > 0 && !arrayList.contains(shopTableDto.getTableUuid()) && !shopTableDto.isChildShopTable()) {
                        Intrinsics.checkNotNullExpressionValue(shopTableDto, "shopTableDto");
                        if (!PosHelper.hasSettledSplitOrders(shopTableDto)) {
                            isTarget = true;
                        }
                    }
                    if (isTarget) {
                        arrayList3.add(next);
                    }
                }
                // The filtered list replaces the live data's value on each change in this mode.
                mutableLiveData.setValue(arrayList3);
            }
        }
    }
}
