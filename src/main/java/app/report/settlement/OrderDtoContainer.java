/*
 * Holds two empty subclasses of order DTOs. OrderItem is an inner class, so creating one needs an
 * OrderDtoContainer instance.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

/**
 * 订单数据容器
 */
public class OrderDtoContainer {
    public static class ScanTakeAwayOrderItem extends ScanTakeAwayOrderDto {
    }

    public class OrderItem extends OrderDto {

    }
}
