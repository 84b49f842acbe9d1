/*
 * Turns a map entry of table UUID to orders into a ShopTableOrderData holding the unsettled
 * amount, the total amount, the merge record count and the virtual table count for that table.
 * Both branches load the table through the ShopTableRepository singleton and count its merge
 * records and virtual tables; only a non-empty order list adds amounts.
 */
package app.mvvm.tasks;

import android.text.TextUtils;

import app.check.util.AppUtils;
import app.vip.model.ShopTableRepository;
import app.vip.model.ShopTableOrderData;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TableSummaryMapper implements Function1 {
    public static final TableSummaryMapper INSTANCE = new TableSummaryMapper();

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The value is cast to a raw List; its items are treated as OrderDto below.
        List value = (List) entry.getValue();
        ShopTableOrderData.Companion companion = ShopTableOrderData.Companion;
        String tableUuid = (String) entry.getKey();
        ArrayList orders;
        if (AppUtils.isNotEmpty(value)) {
            // When AppUtils.isNotEmpty accepts the value, the orders are copied into a new
            // ArrayList. Otherwise an empty list is used, and the branch without amounts runs.
            orders = new ArrayList<>(value);
        } else {
            orders = new ArrayList<>();
        }
        Objects.requireNonNull(companion);
        ShopTableOrderData data;
        if (orders.isEmpty()) {
            ShopTableRepository model = ShopTableRepository.getInstance();
            ShopTableRepository daoModel = ShopTableRepository.getInstance();
            // detachAll is called before load, so load reads the table again instead of returning
            // an entity the DAO already holds.
            daoModel.shopTableDtoDao.detachAll();
            // Counts are still taken when there are no orders, so the result has both amounts at
            // 0.0 but keeps the real merge and split counts.
            int mergeCount = ((ArrayList) model.getMergeRecords(daoModel.shopTableDtoDao.load(tableUuid), true)).size();
            int splitCount = ShopTableRepository.getInstance().getVirtualTablesOf(tableUuid, true).size();
            data = new ShopTableOrderData(0.0, 0.0, mergeCount, splitCount);
        } else {
            ShopTableRepository model = ShopTableRepository.getInstance();
            ShopTableRepository daoModel = ShopTableRepository.getInstance();
            daoModel.shopTableDtoDao.detachAll();
            List<ShopTableMergeDto> mergeTables = model.getMergeRecords(daoModel.shopTableDtoDao.load(tableUuid), true);
            List<ShopTableDto> splitTables = ShopTableRepository.getInstance().getVirtualTablesOf(tableUuid, true);
            Iterator iterator = orders.iterator();
            // Sums the products of type 0 orders; the unsettled ones are also summed separately
            double unsettledAmount = 0.0;
            double totalAmount = 0.0;
            while (iterator.hasNext()) {
                OrderDto dto = (OrderDto) iterator.next();
                // Orders whose getOrderType is not 0 add nothing to either amount.
                if (dto.getOrderType() != 0) {
                    continue;
                }
                // TextUtils.isEmpty is true for both null and empty, so an order without a
                // settlement id counts as unsettled.
                boolean unsettled = TextUtils.isEmpty(dto.getSettlementId());
                for (Product product : dto.getProducts()) {
                    double finalPrice = product.getFinalPrice();
                    // For example, a final count of 2 at a final price of 7.5 adds 15.0 to the
                    // total, and also to the unsettled amount when the order is unsettled.
                    double amount = product.getFinalCount() * finalPrice;
                    totalAmount += amount;
                    if (unsettled) {
                        unsettledAmount += amount;
                    }
                }
            }
            int mergeCount = ((ArrayList) mergeTables).size();
            int splitCount = splitTables.size();
            // The arguments are the unsettled amount, the total amount, the merge count and the
            // split count, in the same order as the empty branch.
            data = new ShopTableOrderData(unsettledAmount, totalAmount, mergeCount, splitCount);
        }
        return data;
    }
}
