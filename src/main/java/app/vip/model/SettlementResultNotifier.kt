/*
 * Reports success by always passing true to the supplied callback.
 */
package app.vip.model

internal class SettlementResultNotifier(private val result: (Boolean) -> Unit) {
    suspend fun invoke() {
        result(true)
    }
}
