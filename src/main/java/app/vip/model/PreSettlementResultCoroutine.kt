package app.vip.model

/**
 * 回调 result(true) 的协程体。
 * 对应 [LanShopTableModel.preSettlement] 中协程体。
 */
class PreSettlementResultCoroutine(
    private val result: (Boolean) -> Unit
) {
    /**
     * Always passes true; this body never reports failure.
     */
    suspend operator fun invoke() {
        result(true)
    }
}
