/*
 * Maps the list of selected shop UUIDs to the label shown for the shop picker, and as a side
 * effect writes matching shop UUIDs into the view model's reconciliation request. Three cases are
 * handled. No selection clears the request's shops and yields the pick-shop prompt. A selection as
 * large as the loaded shop list counts as all shops. Any other selection joins the text of the
 * chosen shops. The request is rewritten on every call, so it follows the label that is returned.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.R;
import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationListReq;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationShopInfo;
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;

import app.business.AppHelper;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReconciliationShopMapper implements Function {
    public final TakeawayPlatformReconciliationViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        TakeawayPlatformReconciliationViewModel takeawayPlatformReconciliationViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(takeawayPlatformReconciliationViewModel, "this$0");
        String label;
        // Null and empty selections are treated alike: the request gets a fresh, empty UUID list,
        // and the label becomes the pick-shop prompt.
        if (list == null || list.isEmpty()) {
            takeawayPlatformReconciliationViewModel.getRequest().setShopUuids(new ArrayList<>());
            label = AppHelper.getStringById(R.string.text_please_pick_shop);
        } else {
            List<TakeawayReconciliationShopInfo> shopInfos = takeawayPlatformReconciliationViewModel.getShopList().getValue();
            // Only sizes are compared, not contents; a null shop list counts as size 0, which a
            // non-empty selection can never match.
            if (list.size() == (shopInfos != null ? shopInfos.size() : 0)) {
                // every shop is selected
                TakeawayReconciliationListReq takeawayReconciliationListReq = takeawayPlatformReconciliationViewModel.getRequest();
                // The shop list is read again and checked for non-null, having been non-null at
                // the size test just above.
                Object value = takeawayPlatformReconciliationViewModel.getShopList().getValue();
                Intrinsics.checkNotNull(value);
                Iterable iterable = (Iterable) value;
                // Every loaded shop's UUID goes into the request, in the shop list's order, rather
                // than the selected UUIDs themselves.
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (TakeawayReconciliationShopInfo info : (Iterable<TakeawayReconciliationShopInfo>) iterable) {
                    arrayList.add(info.getShopUuid());
                }
                takeawayReconciliationListReq.setShopUuids(arrayList);
                label = AppHelper.getStringById(R.string.all);
            } else {
                // For a partial selection, this keeps the loaded shops whose UUID is in the
                // selection, in shop-list order; selected UUIDs with no loaded shop are dropped.
                Iterable<TakeawayReconciliationShopInfo> iterable2 = takeawayPlatformReconciliationViewModel.getShopList().getValue();
                ArrayList<TakeawayReconciliationShopInfo> arrayList2;
                if (iterable2 != null) {
                    arrayList2 = new ArrayList<>();
                    for (TakeawayReconciliationShopInfo next : iterable2) {
                        if (list.contains(next.getShopUuid())) {
                            arrayList2.add(next);
                        }
                    }
                } else {
                    arrayList2 = null;
                }
                // joinToString with a limit of -1 joins every matched shop, separated by a comma
                // and a space, using ShopNameSelector to turn each shop into text. For example,
                // with shops A, B and C loaded and the UUIDs of A and C selected, the text of A
                // and C is joined. A null shop list falls back to the pick-shop prompt.
                label = arrayList2 != null ? CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", ShopNameSelector.INSTANCE)
                        : AppHelper.getStringById(R.string.text_please_pick_shop);
                TakeawayReconciliationListReq takeawayReconciliationListReq2 = takeawayPlatformReconciliationViewModel.getRequest();
                ArrayList<String> arrayList3;
                if (arrayList2 != null) {
                    // The request receives the UUIDs of the matched shops only, so it agrees with
                    // the label; when the shop list was null, it gets an empty list instead.
                    arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    Iterator<TakeawayReconciliationShopInfo> it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(it2.next().getShopUuid());
                    }
                } else {
                    arrayList3 = new ArrayList<>();
                }
                takeawayReconciliationListReq2.setShopUuids(arrayList3);
            }
        }
        return label;
    }

    public ReconciliationShopMapper(TakeawayPlatformReconciliationViewModel takeawayPlatformReconciliationViewModel) {
        this.viewModel = takeawayPlatformReconciliationViewModel;
    }
}
