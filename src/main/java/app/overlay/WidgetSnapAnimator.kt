/*
 * Moves a floating widget's window vertically over 500 ms. It animates an int from 0 to 100 and
 * writes a y into the widget's WindowManager.LayoutParams on each frame. Callers set startY,
 * deltaY and endY before start().
 */
package app.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager

class WidgetSnapAnimator(
    private val windowManager: WindowManager,
    val floatingWidget: View
) : ValueAnimator() {

    init {
        setIntValues(0, 100)
        addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = floatingWidget.layoutParams as WindowManager.LayoutParams
            // Frames before the last use startY + value*deltaY: startY 100 and deltaY 4 give y 300
            // at value 50. The last frame sets endY exactly.
            if (value == 100) layoutParams.y = endY
            else layoutParams.y = startY + (value * deltaY)
            windowManager.updateViewLayout(floatingWidget, layoutParams)
        }
        duration = ANIMATION_DURATION
    }

    var startY = -1
    var endY = -1
    var deltaY = -1
    var lastPosition = -1

    companion object {
        private const val ANIMATION_DURATION = 500L
    }
}
