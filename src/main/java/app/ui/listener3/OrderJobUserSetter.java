package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.check.util.AppUtils;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Callback that takes the chosen job user id and stores it for this table, then
 * on the table's first order.
 */
public final class OrderJobUserSetter implements Function1 {
    public final ShopTableInfoStatusInUseFragment fragment;
    public final ShopTableDto table;

    public OrderJobUserSetter(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment, ShopTableDto shopTableDto) {
        this.fragment = shopTableInfoStatusInUseFragment;
        this.table = shopTableDto;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment = this.fragment;
        String str = (String) obj;
        // The job user is stored for the table before the orders are checked, so it changes even when the table
        // has no orders.
        shopTableInfoStatusInUseFragment.tableInfoViewModel.shopTableViewModel.tableModel.setJobUser(this.table.getTableUuid(), str);
        List<OrderDto> value = shopTableInfoStatusInUseFragment.tableInfoViewModel.orders.getValue();
        if (AppUtils.isNotEmpty(value)) {
            OrderDto orderDto = value.get(0);
            // A first order with no parent id takes the user itself; otherwise the user is written
            // to the parent order it points to.
            if (AppUtils.isEmptyValue(orderDto.getParentId())) {
                orderDto.setJobUserId(str);
                BaseDao.update(BaseDao.getDaoSession().getOrderDtoDao(), orderDto);
            } else {
                OrderDto queryOrderById = GreenDaoUtil.queryOrderById(orderDto.getParentId());
                queryOrderById.setJobUserId(str);
                BaseDao.update(BaseDao.getDaoSession().getOrderDtoDao(), queryOrderById);
            }
        }
        return null;
    }
}
