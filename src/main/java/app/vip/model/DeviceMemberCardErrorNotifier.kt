/*
 * Forwards a possibly null error message to the optional failure callback as an empty string when
 * null.
 */
package app.vip.model

internal class DeviceMemberCardErrorNotifier(
    private val onFail: ((String) -> Unit)?,
    private val it: String?
) {
    fun execute() {
        onFail?.invoke(it ?: "")
    }
}
