package app.pos.core.data.tasks

import androidx.arch.core.util.Function
import app.mvvm.tasks.OrderRevenueSumFunction
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

object TotalSumMapper {
    /** The orders' products at their item prices, less what was returned: the sum before any discount. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val totalSumMapper = OrderRevenueSumFunction.INSTANCE as Function<List<OrderDto>, Double>
}
