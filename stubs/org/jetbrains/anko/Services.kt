// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no package registry serves: the
// system services the app asks for. Java callers see ServicesKt.getInputMethodManager(context).
package org.jetbrains.anko

import android.content.Context
import android.view.inputmethod.InputMethodManager

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
