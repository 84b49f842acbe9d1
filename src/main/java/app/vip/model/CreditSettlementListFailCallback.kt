/*
 * Passes the failure message to onFail, using an empty string for null.
 */
package app.vip.model

inline fun CreditSettlementListFailCallback(crossinline onFail: (msg: String) -> Unit, msg: String?) {
    onFail(msg ?: "")
}
