/*
 * Runs block, then onCompleted on the main dispatcher; any Exception is printed and its message,
 * or an empty string if null, goes to onError without switching dispatcher.
 */
package app.mvvm.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginTask(
    block: () -> Unit,
    onCompleted: () -> Unit,
    onError: (msg: String) -> Unit,
) {
    try {
        block()
        withContext(Dispatchers.Main) {
            onCompleted()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        onError.invoke(e.message ?: "")
    }
}
