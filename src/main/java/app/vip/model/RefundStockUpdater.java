/*
 * Applied to each refunded Product, puts the refund quantity back into sell-out stock for the
 * product's default spec, its selectable options and its formula materials. Each item's
 * SelloutDetailDto comes from getOrCreateDetail with kind 1, 2 or 3; only when its isSellout is 1
 * is the surplus raised, the DTO recorded in the shared selloutDetails map by type id, and a
 * matching entry appended to the products, options or materials list. The map and the three lists
 * belong to the caller and accumulate across calls to accept.
 */
package app.vip.model;

import androidx.core.util.Consumer;

import com.dramelio.recopos.mvvm.model.bean.StockUpdateParams;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import java.util.HashMap;
import java.util.List;

public final class RefundStockUpdater implements Consumer {
    public final ShopTableRefundProductProxy refundProxy;
    public final HashMap<String, SelloutDetailDto> selloutDetails;
    public final List<StockUpdateParams.StockUpdateMaterial> stockMaterials;
    public final List<StockUpdateParams.StockUpdateOption> stockOptions;
    public final List<StockUpdateParams.StockUpdateProduct> stockProducts;

    public RefundStockUpdater(ShopTableRefundProductProxy shopTableRefundProductProxy, HashMap<String, SelloutDetailDto> hashMap, List<StockUpdateParams.StockUpdateProduct> list, List<StockUpdateParams.StockUpdateOption> list2, List<StockUpdateParams.StockUpdateMaterial> list3) {
        this.refundProxy = shopTableRefundProductProxy;
        this.selloutDetails = hashMap;
        this.stockProducts = list;
        this.stockOptions = list2;
        this.stockMaterials = list3;
    }

    @Override
    public final void accept(Object o) {
        Product product = (Product) o;
        // A product without default specs adds nothing to any list.
        Specs specs = PosHelper.getDefaultSpecs(product.getSpecs());
        if (specs != null) {
            SelloutUtils selloutUtils = SelloutUtils.INSTANCE;
            SelloutDetailDto detailDto = selloutUtils.getOrCreateDetail(specs.getId(), 1);
            if (detailDto.getIsSellout() == 1) {
                detailDto.setSurplus(detailDto.getSurplus() + this.refundProxy.getCompatRefundQuantity());
                this.selloutDetails.put(detailDto.getTypeId(), detailDto);
                // The surplus is cast to int here, so 4.7 is sent as 4; the material entry below
                // keeps the double.
                this.stockProducts.add(new StockUpdateParams.StockUpdateProduct(product.getId(), specs.getId(), this.refundProxy.getCompatRefundQuantity(), (int) detailDto.getSurplus(), 1));
            }
            // Options are read with false as the second argument; only non-empty results are
            // walked.
            List<Option> selectableOptions = PosHelper.getSelectableOptions(specs, false);
            if (AppUtils.isNotEmpty(selectableOptions)) {
                List<StockUpdateParams.StockUpdateOption> list = this.stockOptions;
                for (Option option : selectableOptions) {
                    SelloutUtils selloutUtils2 = SelloutUtils.INSTANCE;
                    SelloutDetailDto detailDto2 = selloutUtils2.getOrCreateDetail(option.getId(), 2);
                    if (detailDto2.getIsSellout() == 1) {
                        // Refund scaled by how many of the option were selected: selectCount 2 and
                        // refund quantity 3 return 6 to stock.
                        double selectCount = option.getSelectCount() * this.refundProxy.getCompatRefundQuantity();
                        detailDto2.setSurplus(detailDto2.getSurplus() + selectCount);
                        this.selloutDetails.put(detailDto2.getTypeId(), detailDto2);
                        list.add(new StockUpdateParams.StockUpdateOption(product.getId(), option.getId(), selectCount, (int) detailDto2.getSurplus(), 1));
                    }
                }
            }
            FormulaCache formulaCache = FormulaCache.instance;
            // Material id to per-unit weight for the spec; an empty map skips the material step.
            HashMap<String, Double> formulaMaterialMap = FormulaCache.collectFormulaMaterials(specs, true);
            if (!formulaMaterialMap.isEmpty()) {
                List<StockUpdateParams.StockUpdateMaterial> list2 = this.stockMaterials;
                for (String id : formulaMaterialMap.keySet()) {
                    SelloutUtils selloutUtils3 = SelloutUtils.INSTANCE;
                    SelloutDetailDto detailDto3 = selloutUtils3.getOrCreateDetail(id, 3);
                    if (detailDto3.getIsSellout() == 1) {
                        Double weight = formulaMaterialMap.get(id);
                        // A missing weight counts as 0, so the entry is still added, with quantity
                        // 0 and the surplus unchanged.
                        if (weight == null) {
                            weight = Double.valueOf(0.0d);
                        }
                        double doubleValue = weight.doubleValue();
                        // Weight 0.25 with refund quantity 4 adds 1.0 to the material's surplus.
                        double compatRefundQuantity = doubleValue * this.refundProxy.getCompatRefundQuantity();
                        detailDto3.setSurplus(detailDto3.getSurplus() + compatRefundQuantity);
                        this.selloutDetails.put(detailDto3.getTypeId(), detailDto3);
                        list2.add(new StockUpdateParams.StockUpdateMaterial(id, compatRefundQuantity, detailDto3.getSurplus(), 1));
                    }
                }
            }
        }
    }
}
