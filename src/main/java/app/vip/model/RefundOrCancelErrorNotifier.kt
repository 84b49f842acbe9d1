/*
 * Passes the exception and its message, or the given default, to the failure callback.
 */
package app.vip.model

private class RefundOrCancelErrorNotifier(
    private val onFail: (Exception?, String) -> Unit,
    private val e: Exception?,
    private val defaultMsg: String
) {
    fun execute() {
        val msg = e?.message ?: defaultMsg
        onFail(e, msg)
    }
}
