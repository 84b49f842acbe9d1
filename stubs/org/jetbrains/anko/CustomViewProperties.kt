// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no package registry serves: colour
// resources set as view properties. Java callers see CustomViewPropertiesKt.setXxxColorResource.
// A resource id cannot be read back from a view, so the getters refuse.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

var View.backgroundColorResource: Int
    get() = throw UnsupportedOperationException("backgroundColorResource can only be set")
    set(colorId) = setBackgroundColor(context.getColor(colorId))

var TextView.textColorResource: Int
    get() = throw UnsupportedOperationException("textColorResource can only be set")
    set(colorId) = setTextColor(context.getColor(colorId))
