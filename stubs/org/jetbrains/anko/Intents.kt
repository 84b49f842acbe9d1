// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no package registry serves: an
// Intent for activity or service T, with the given extras (see AnkoInternals.createIntent).
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)
