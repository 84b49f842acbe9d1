/*
 * Writes each boolean it is invoked with into the shared BooleanRef.
 */
package app.vip.model

import kotlin.jvm.internal.Ref

internal class ShowFlagSetter(private val show: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(element: Boolean) {
        show.element = element
    }
}
