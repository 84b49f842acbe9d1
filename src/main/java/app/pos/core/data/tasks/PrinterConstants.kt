package app.pos.core.data.tasks

import androidx.arch.core.util.Function
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

object PrinterConstants {
    /** Id of the order being settled: the first of the list, empty when there is none. */
    @JvmField
    val orderIdMapper = Function<List<OrderDto>, String> { orders -> orders.firstOrNull()?.id.orEmpty() }
}
