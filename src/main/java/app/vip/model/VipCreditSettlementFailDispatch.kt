/*
 * Reports a failure message to onFail with code 99, if onFail is set. The message becomes an empty
 * string when null.
 */
package app.vip.model

fun vipCreditSettlementFailDispatch(
    it: String?,
    onFail: ((msg: String, code: Int) -> Unit)?
) {
    onFail?.invoke(it ?: "", 99)
}
