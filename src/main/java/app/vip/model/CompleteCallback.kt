/*
 * Wraps a no-argument action as a function object that just runs it.
 */
package app.vip.model

internal class CompleteCallback(
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onComplete()
    }
}
