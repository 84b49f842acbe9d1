/*
 * Reports failure by passing false to the callback.
 */
package app.vip.model

class DineOrderFailureCoroutine(private val result: (Boolean)->Unit) {

    suspend fun run(){
        result(false)
    }
}
