/*
 * Wraps a no-argument callback as a function object that forwards each call.
 */
package app.mvvm.tasks

class CompleteCallback( private val onComplete: () -> Unit ) : () -> Unit {
    override fun invoke() = onComplete()
}
