/*
 * A stateless shared mapper that turns WaitRawInventoryRecordDto records into WaitInventoryProduct
 * rows. It keeps records that have a formula and pairs each with its formula's product when one is
 * set. It then builds one row per pair from the product's display name, the spec name and the
 * record's compat count. The spec name comes from the product spec whose id matches the formula's
 * specs uuid.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.response.util.FormatUtils;

import com.dramelio.recopos.mvvm.model.bean.WaitInventoryProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDto;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WaitInventoryMapper implements Function {
    public static final WaitInventoryMapper INSTANCE = new WaitInventoryMapper();

    //region --method--
    @Override
    public final Object apply(final Object p1) {
        final List<? extends WaitRawInventoryRecordDto> list = (List<? extends WaitRawInventoryRecordDto>) p1;
        // Records with a formula are appended to the list returned by FormatUtils.copyListChecked,
        // and that list drives the pairing loop.
        ArrayList<WaitRawInventoryRecordDto> copyListChecked = FormatUtils.copyListChecked(list, "list");
        for (final WaitRawInventoryRecordDto next : list) {
            if (next.getFormulaDto() != null) {
                copyListChecked.add(next);
            }
        }
        ArrayList<Pair<ProductDto, WaitRawInventoryRecordDto>> arrayList = new ArrayList<>();
        for (final WaitRawInventoryRecordDto thing : copyListChecked) {
            ProductDto payItem = thing.getFormulaDto().getProductDto();
            Pair<ProductDto, WaitRawInventoryRecordDto> item = null;
            // Records whose formula has no product are dropped, so the output can be shorter than
            // the input.
            if (payItem != null) {
                Intrinsics.checkNotNullExpressionValue(payItem, "productDto");
                item = new Pair<>(payItem, thing);
            }
            if (item != null) {
                arrayList.add(item);
            }
        }
        // collectionSizeOrDefault returns the size for a Collection, so the capacity here is the
        // pair count.
        ArrayList<WaitInventoryProduct> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (final Pair<ProductDto, WaitRawInventoryRecordDto> pair : arrayList) {
            List<Specs> specs = pair.getFirst().getSpecs();
            ArrayList<Specs> copyListChecked2 = FormatUtils.copyListChecked(specs, "it.first.specs");
            for (final Specs next2 : specs) {
                // Ids are compared with Intrinsics.areEqual, which treats two nulls as equal.
                if (Intrinsics.areEqual(next2.getId(), pair.getSecond().getFormulaDto().getSpecsUuid())) {
                    copyListChecked2.add(next2);
                }
            }
            String displayName;
            // Only the first matching spec is used, and with no match the spec name is an empty
            // string. For example, specs with ids a and b and a formula specs uuid of b give b's
            // display name.
            if (!copyListChecked2.isEmpty()) {
                displayName = copyListChecked2.get(0).getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName, "this[0].displayName");
            } else {
                displayName = "";
            }
            String displayName2 = pair.getFirst().getDisplayName();
            Intrinsics.checkNotNullExpressionValue(displayName2, "it.first.displayName");
            // Rows keep the order of the kept records.
            arrayList2.add(new WaitInventoryProduct(displayName2, displayName, pair.getSecond().getCompatCount()));
        }
        return arrayList2;
    }
    //endregion
}
