/*
 * While the progress text is visible, it shows holder.dotFrames[value] for each animator value.
 * Values of 3 or more are skipped.
 */
package app.ui.dialog

import android.animation.ValueAnimator
import android.view.View

class ProgressAnimatorListener(val holder: PingHostDialog) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        if (holder.binding.tvProgress.visibility == View.VISIBLE && value < 3) {
            holder.binding.tvProgress.text = holder.dotFrames[value]
        }
    }
}
