package app.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager

class WidgetSnapAnimator(
    private val windowManager: WindowManager,
    private val floatingWidget: View
) : ValueAnimator() {

    init {
        setIntValues(0, 100)
        addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = floatingWidget.layoutParams as WindowManager.LayoutParams
            // The last frame sets endY directly, so the widget lands exactly on the target rather
            // than on startY + 100 * deltaY.
            if (value == 100) layoutParams.y = endY
            else layoutParams.y = startY + (value * deltaY)
            windowManager.updateViewLayout(floatingWidget, layoutParams)
        }
        duration = ANIMATION_DURATION
    }

    private var startY = -1
    private var endY = -1
    private var deltaY = -1
    private var lastPosition = -1

    companion object {
        private const val ANIMATION_DURATION = 500L
    }
}
