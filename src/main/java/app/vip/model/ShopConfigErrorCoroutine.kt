/*
 * Forwards msg to onFail, using an empty string when msg is null.
 */
package app.vip.model

internal fun shopConfigErrorCoroutine(onFail: (String) -> Unit, msg: String?) {
    onFail(msg ?: "")
}
