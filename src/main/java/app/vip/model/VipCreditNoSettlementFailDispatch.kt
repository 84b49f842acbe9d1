/*
 * Passes the failure message to onFail, using an empty string when the message is null.
 */
package app.vip.model

fun vipCreditNoSettlementFailDispatch(
    it: String?,
    onFail: (String) -> Unit
) {
    onFail.invoke(it ?: "")
}
