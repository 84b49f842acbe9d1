/*
 * Stores a cooking amount entered on the keypad for the selected semi-finished product, then
 * redraws both lists. Each amount is written into the view model's cookDetails map under the
 * selected product's material id, so a later entry for the same product replaces the earlier one.
 * The keyboard state chooses how the detail is built. In state 1 the amount is measured against
 * the product's default material, and in state 2 against the first checked material in the main
 * material list.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.check.util.AppUtils;
import app.vip.model.SemiFinishedProductRepository;

import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductCookDetail;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;
import com.dramelio.recopos.mvvm.view.adapter.MakingSemiFinishedProductMainMaterialAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CookAmountObserver implements Observer {
    public final ToMakingSemiFinishedProductActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ToMakingSemiFinishedProductActivity activity = this.activity;
        Double d = (Double) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A negative selectedProductIndex means no row is selected. Nothing is stored and neither list
        // is redrawn.
        if (activity.getSelectedProductIndex() >= 0) {
            // Only states 1 and 2 build a detail; any other state stores nothing but still
            // refreshes both lists below.
            int state = activity.getKeyboardActive();
            SemiFinishedProductFormulaMaterialMapperDto semiFinishedProductFormulaMaterialMapperDto = null;
            int selectedIndex = 0;
            if (state == 1) {
                String materialId = ((SemiFinishedProductFormulaDto) activity.getAdapter().getCurrentList().get(activity.getSelectedProductIndex())).getMaterialId();
                SemiFinishedProductRepository semiFinishedRepository = SemiFinishedProductRepository.INSTANCE;
                List<SemiFinishedProductFormulaMaterialMapperDto> materials = ((SemiFinishedProductFormulaDto) activity.getAdapter().getCurrentList().get(activity.getSelectedProductIndex())).getMaterials();
                Intrinsics.checkNotNullExpressionValue(materials, "adapter.currentList[currentPosition].materials");
                // pickDefaultMaterial may return null, and in that case no detail is stored for
                // this amount.
                SemiFinishedProductFormulaMaterialMapperDto pickDefaultMaterial = semiFinishedRepository.pickDefaultMaterial(materials);
                if (pickDefaultMaterial != null) {
                    // The ratio is the entered amount divided by the default material's amount,
                    // rounded half up to three decimals; an amount of 1 against a material amount
                    // of 3 gives 0.333.
                    double roundDouble = AppUtils.roundHalfUp(d.doubleValue() / pickDefaultMaterial.getAmount(), 3);
                    Intrinsics.checkNotNullExpressionValue(d, "currentAmount");
                    double doubleValue = d.doubleValue();
                    // The detail records the product's own material id, the raw amount and that
                    // ratio, with 0 as its second argument and zeros in the last two slots.
                    SemiFinishedProductCookDetail detail = new SemiFinishedProductCookDetail(materialId, 0, doubleValue, roundDouble, 0.0d, 0.0d);
                    Map<String, SemiFinishedProductCookDetail> map = activity.getViewModel().cookDetails;
                    Intrinsics.checkNotNullExpressionValue(materialId, "materialId");
                    map.put(materialId, detail);
                }
            } else if (state == 2) {
                MakingSemiFinishedProductMainMaterialAdapter materialAdapter = activity.getMainMaterialAdapter();
                Collection<Boolean> collection = materialAdapter.getSelectedFlags();
                // A null or empty flag list leaves the chosen material null, so nothing is stored.
                if (collection != null && !collection.isEmpty()) {
                    // position of the first checked material, or -1 if none is checked
                    Iterator<Boolean> it = materialAdapter.getSelectedFlags().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next().booleanValue()) {
                                break;
                            }
                            selectedIndex++;
                        } else {
                            selectedIndex = -1;
                            break;
                        }
                    }
                    // Flags false, true, false give index 1, which then fetches the material at
                    // the same position in the adapter's current list, so flags and list must line
                    // up.
                    if (selectedIndex >= 0) {
                        semiFinishedProductFormulaMaterialMapperDto = (SemiFinishedProductFormulaMaterialMapperDto) materialAdapter.getCurrentList().get(selectedIndex);
                    }
                }
                if (semiFinishedProductFormulaMaterialMapperDto != null) {
                    SemiFinishedProductRepository semiFinishedRepository2 = SemiFinishedProductRepository.INSTANCE;
                    List<SemiFinishedProductFormulaMaterialMapperDto> materials2 = ((SemiFinishedProductFormulaDto) activity.getAdapter().getCurrentList().get(activity.getSelectedProductIndex())).getMaterials();
                    Intrinsics.checkNotNullExpressionValue(materials2, "adapter.currentList[currentPosition].materials");
                    // The default material is only checked for presence here; the ratio below uses
                    // the checked material's amount instead.
                    SemiFinishedProductFormulaMaterialMapperDto pickDefaultMaterial2 = semiFinishedRepository2.pickDefaultMaterial(materials2);
                    if (pickDefaultMaterial2 != null) {
                        double roundDouble2 = AppUtils.roundHalfUp(d.doubleValue() / semiFinishedProductFormulaMaterialMapperDto.getAmount(), 3);
                        String materialId2 = ((SemiFinishedProductFormulaDto) activity.getAdapter().getCurrentList().get(activity.getSelectedProductIndex())).getMaterialId();
                        String materialId3 = semiFinishedProductFormulaMaterialMapperDto.getMaterialId();
                        Intrinsics.checkNotNullExpressionValue(d, "currentAmount");
                        double doubleValue2 = d.doubleValue();
                        // Unlike state 1, the detail is built with the checked material's id and 1
                        // as its second argument, yet it is still stored under the product's
                        // material id.
                        SemiFinishedProductCookDetail detail2 = new SemiFinishedProductCookDetail(materialId3, 1, doubleValue2, roundDouble2, 0.0d, 0.0d);
                        Map<String, SemiFinishedProductCookDetail> map2 = activity.getViewModel().cookDetails;
                        Intrinsics.checkNotNullExpressionValue(materialId2, "materialId");
                        map2.put(materialId2, detail2);
                    }
                }
            }
            // Both adapters are refreshed after every keyboard state, so the product row and the
            // material list show the latest value.
            activity.getAdapter().notifyItemChanged(activity.getSelectedProductIndex());
            activity.getMainMaterialAdapter().notifyDataSetChanged();
        }
    }

    public CookAmountObserver(ToMakingSemiFinishedProductActivity activity) {
        this.activity = activity;
    }
}
