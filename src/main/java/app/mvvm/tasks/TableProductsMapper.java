/*
 * Turns the emitted list of orders into the products to show for the table held in tableLiveData.
 * When the canRefresh flag is not true, it takes products from orders of order type 0 that have no
 * settlement id. When the flag is true, it follows the table's parent order to the latest
 * settlement that split the bill. It then loads the split orders from the greenDAO store and picks
 * products according to the first split order's type. A null order list or a missing table gives
 * an empty list.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.OrderRepository;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class TableProductsMapper implements Function {
    public final ShopTableInfoStatusInUseViewModel viewModel;
    /**
     * The current table is read on each apply; this class does not observe it.
     */
    public final MutableLiveData tableLiveData;

    //region --method--
    public TableProductsMapper(ShopTableInfoStatusInUseViewModel viewModel, MutableLiveData tableLiveData) {
        this.viewModel = viewModel;
        this.tableLiveData = tableLiveData;
    }
    //endregion

    @Override
    public final Object apply(final Object p1) {
        ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel = viewModel;
        LiveData<ShopTableDto> liveData = tableLiveData;
        final List<OrderDto> list2 = (List<OrderDto>) p1;

        ArrayList<Product> arrayList = new ArrayList<>();
        final ShopTableDto tableDto = (ShopTableDto) liveData.getValue();
        if (list2 != null && tableDto != null) {
            // Only Boolean.TRUE counts; a null flag takes the else branch below.
            if (Boolean.TRUE.equals(shopTableInfoStatusInUseViewModel.canRefresh.getValue())) {
                Intrinsics.checkNotNullParameter(tableDto, "<this>");
                List queryOrdersForSplit = new ArrayList<>();
                // Tables with status 3 skip the split lookup, so queryOrdersForSplit stays empty
                // and this branch adds no products.
                if (tableDto.getStatus() != 3) {
                    OrderDto tableOrder = PosHelper.findParentOrderOfTable(tableDto);
                    if (tableOrder != null) {
                        // Settlement orders are loaded by the parent order's id.
                        List<OrderDto> settlementOrders = OrderRepository.getInstance().loadOrdersForSettlement(tableOrder.getId());
                        if (settlementOrders != null && !settlementOrders.isEmpty()) {
                            Intrinsics.checkNotNullExpressionValue(settlementOrders, "list4TableSettlement");
                            // Latest settlement that carries both split order ids and split settlements
                            OrderDto settleOrder = null;
                            // Walks backwards from the end, so the last qualifying entry wins. For
                            // example, with entries A, B and C where only A and B have both split
                            // ids and split settlements, B is chosen.
                            ListIterator<OrderDto> iterator = settlementOrders.listIterator(settlementOrders.size());
                            while (iterator.hasPrevious()) {
                                OrderDto candidate = iterator.previous();
                                Collection splitOrderIds = candidate.getSplitOrderIds();
                                if (splitOrderIds != null && !splitOrderIds.isEmpty()) {
                                    Collection splitSettlement = candidate.getSplitSettlement();
                                    if (splitSettlement != null && !splitSettlement.isEmpty()) {
                                        settleOrder = candidate;
                                        break;
                                    }
                                }
                            }
                            if (settleOrder != null) {
                                QueryBuilder<OrderDto> queryBuilder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
                                Intrinsics.checkNotNullExpressionValue(queryBuilder, "getDaoSession().orderDtoDao.queryBuilder()");
                                String columnName = OrderDtoDao.Properties.Id.columnName;
                                Intrinsics.checkNotNullExpressionValue(columnName, "Id.columnName");
                                List<String> splitOrderIds = settleOrder.getSplitOrderIds();
                                Intrinsics.checkNotNullExpressionValue(splitOrderIds, "settleOrder.splitOrderIds");
                                // Loads the OrderDto rows whose Id column is among the chosen
                                // settlement's split order ids, through the whereIn extension.
                                queryOrdersForSplit = ExtUtilKt.whereIn(queryBuilder, columnName, splitOrderIds).list();
                                Intrinsics.checkNotNullExpressionValue(queryOrdersForSplit, "getDaoSession().orderDto\u2026plitOrderIds\n    ).list()");
                            }
                        }
                    }
                }
                if (AppUtils.isNotEmpty(queryOrdersForSplit)) {
                    // Only the first loaded split order's type decides the branch; types other
                    // than 3 and 4 add nothing.
                    int orderStatus = ((OrderDto) queryOrdersForSplit.get(0)).getType();
                    if (orderStatus == 3) {
                        // Type 3 takes products from the emitted order list, not from the split
                        // orders.
                        for (final OrderDto orderDto : list2) {
                            arrayList.addAll(orderDto.getProducts());
                        }
                    } else if (orderStatus == 4) {
                        // Type 4 takes products only from the split orders that pass
                        // UnsettledOrderPredicate.
                        for (final OrderDto orderDto2 : (ArrayList<OrderDto>) CollectionsKt.filter(queryOrdersForSplit, UnsettledOrderPredicate.INSTANCE)) {
                            arrayList.addAll(orderDto2.getProducts());
                        }
                    }
                }
            } else {
                for (final OrderDto orderDto : list2) {
                    // An order counts when its order type is 0 and its settlement id is null or
                    // empty; an order with a settlement id is skipped.
                    if (orderDto.getOrderType() == 0 && (orderDto.getSettlementId() == null || orderDto.getSettlementId().length() == 0)) {
                        arrayList.addAll(orderDto.getProducts());
                    }
                }
            }
        }
        // A new list is returned on every call; it is empty when nothing qualifies.
        return arrayList;
    }
}
