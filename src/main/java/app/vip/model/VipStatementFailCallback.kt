/*
 * Passes the statement failure message to onFail, or an empty string when it is null.
 */
package app.vip.model

inline fun VipStatementFailCallback(crossinline onFail: (msg: String) -> Unit, msg: String?) {
    onFail(msg ?: "")
}
