/*
 * Lets the user drag a floating overlay view by rewriting the x and y of its
 * WindowManager.LayoutParams. Positions are clamped so the view stays inside the display. The
 * limits maxX and maxY are the display size minus the view size. They are computed at construction
 * and again on every layout change, which also pulls the current position back inside. onTouch
 * records the finger offset on down, moves the window on move and notifies dragCallback, and
 * treats a quick release as a click.
 */
package app.overlay

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class DraggableWidget(
        private val windowManager: WindowManager,
        private val floatingWidgetView: View
) : View.OnTouchListener {

    interface DragCallback {
        fun onDrag()
    }

    var dragCallback: DragCallback? = null
    /**
     * Distance from the window origin to the finger at ACTION_DOWN, kept constant while dragging.
     */
    private var touchOffsetX: Int = 0
    private var touchOffsetY: Int = 0
    /**
     * Largest allowed x. For example, a 1080-wide display and a 200-wide view give 880.
     */
    private var maxX: Int = 0
    private var maxY: Int = 0

    init {
        // Initial bounds use the currently visible rect; the layout listener recomputes them once
        // the view is sized.
        Rect().apply {
            floatingWidgetView.getGlobalVisibleRect(this)
            updateBounds(width(), height())
        }
        floatingWidgetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                updateBounds(right - left, bottom - top)
                val params = floatingWidgetView.layoutParams as WindowManager.LayoutParams
                // Re-clamps the position after a resize, so a grown view is not pushed past the
                // screen edge.
                params.x = Math.max(0, Math.min(maxX, params.x))
                params.y = Math.max(0, Math.min(maxY, params.y))
                windowManager.updateViewLayout(floatingWidgetView, params)
            }
        })
    }

    private fun updateBounds(width: Int, height: Int) {
        Rect().apply {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRectSize(this)
            maxX = width() - width
            maxY = height() - height
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val params = floatingWidgetView.layoutParams as WindowManager.LayoutParams
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Example: rawX 350 with params.x 300 stores offset 50, so a later move to rawX
                // 500 puts the window at x 450.
                touchOffsetX = (event.rawX - params.x).toInt()
                touchOffsetY = (event.rawY - params.y).toInt()
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Every point on screen.view is relative to the top left corner (0,0)
                // touchOffsetX,Y is how far from the top left corner of widget was the touch loc
                // floatingWidgetView is (x,y) window params, the absolute screen position
                params.x = Math.max(0, Math.min(maxX, Math.round(event.rawX - touchOffsetX)))
                params.y = Math.max(0, Math.min(maxY, Math.round(event.rawY - touchOffsetY)))
                windowManager.updateViewLayout(floatingWidgetView, params)
                dragCallback?.onDrag()
                true
            }
            MotionEvent.ACTION_UP -> {
                // A short press and release counts as a click
                if (event.eventTime - event.downTime < 200) view.performClick() else true
            }
            else -> false
        }
    }

    companion object
}
