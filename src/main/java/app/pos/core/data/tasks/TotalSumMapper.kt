package app.pos.core.data.tasks

import androidx.arch.core.util.Function
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

object TotalSumMapper {
    /** Sum of the orders' totalSum. */
    @JvmField
    val totalSumMapper = Function<List<OrderDto>, Double> { orders -> orders.sumOf { it.totalSum } }
}
