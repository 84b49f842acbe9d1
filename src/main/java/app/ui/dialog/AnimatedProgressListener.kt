/*
 * While the progress text is visible, sets it to the entry of the host's dots array that matches
 * the animated integer, but only for values below 3.
 */
package app.ui.dialog

import android.animation.ValueAnimator
import android.view.View

class AnimatedProgressListener(val host: CheckInternetDialog) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        if (host.binding.tvProgress.visibility == View.VISIBLE && value < 3) {
            host.binding.tvProgress.text = host.dots[value]
        }
    }
}
