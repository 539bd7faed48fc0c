/*
 * Lets pull-to-refresh work over a layout that swaps between two views. The first ViewGroup child
 * is found once and cached. When it holds exactly two children, the first child decides whether it
 * can still scroll up if it is visible, and the second child decides otherwise. Any other child
 * count falls back to SwipeRefreshLayout's default check.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.helpers.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MultiSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private var container: ViewGroup? = null

    /**
     * The search runs only on the first call, so a container added or replaced later is not picked
     * up. Having no ViewGroup child throws IllegalStateException.
     */
    private fun getContainer() = container ?: run {
        container = (0 until childCount).asSequence().firstOrNull {
            getChildAt(it) is ViewGroup
        }?.let {
            getChildAt(it) as ViewGroup
        }
        container ?: throw IllegalStateException("Container view not found")
    }

    // With exactly two children in the container, the visible one decides whether it can scroll up
    override fun canChildScrollUp() =
        getContainer()?.let { container ->
            if (container.childCount != 2) super.canChildScrollUp() else {
                container.getChildAt(0).let {
                    if (it.visibility != View.VISIBLE) container.getChildAt(1) else it
                }.canScrollVertically(-1)
            }
        } == true
}
