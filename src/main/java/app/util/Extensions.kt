/*
 * Kotlin extensions for navigation, inflation and LiveData. Both navigateSafe overloads check that
 * the target exists before calling navigate, and return silently when it does not. The LiveData
 * helpers forward to AppUtils, using the same defaults masks that Java callers pass.
 */
package app.util

import android.net.Uri
import androidx.navigation.NavController

/**
 * Follows a deep link only when the navigation graph knows it, so an unknown link leaves the
 * screen as it is instead of throwing.
 */
fun NavController.navigateSafe(deepLink: Uri) {
    // The check is made on graph, so a link is accepted when any destination in it matches, not
    // only the current one.
    if (graph.hasDeepLink(deepLink)) {
        navigate(deepLink)
    }
}

/**
 * Inflates the layout res with this context's theme; with attachToRoot it is added to root and
 * root is returned, otherwise the new view (given root's layout params) is.
 */
fun android.content.Context.inflate(
    @androidx.annotation.LayoutRes res: Int,
    root: android.view.ViewGroup? = null,
    attachToRoot: Boolean = false
): android.view.View = android.view.LayoutInflater.from(this).inflate(res, root, attachToRoot)

/** This context's LayoutInflater (LayoutInflater.from), themed by the context. */
val android.content.Context.layoutInflater: android.view.LayoutInflater
    get() = android.view.LayoutInflater.from(this)

/**
 * Navigates to the action or destination resId only when the current destination (or the graph)
 * knows it, so a second tap during a transition does not throw.
 */
@JvmOverloads
fun NavController.navigateSafe(
    @androidx.annotation.IdRes resId: Int,
    args: android.os.Bundle? = null,
    navOptions: androidx.navigation.NavOptions? = null,
    navigatorExtras: androidx.navigation.Navigator.Extras? = null
) {
    // Before any destination is current, the graph itself is asked for the action.
    val node = currentDestination ?: graph
    // Either an action id known to the node or any destination id in the graph is accepted. Any
    // other id is skipped without navigating.
    if (node.getAction(resId) != null || graph.findNode(resId) != null) {
        navigate(resId, args, navOptions, navigatorExtras)
    }
}

/**
 * Kotlin form of AppUtils.createMutableLiveData: init runs with the new MediatorLiveData as its
 * receiver, so it can add sources and set the value directly.
 */
fun <T> createMutableLiveData(init: androidx.lifecycle.MediatorLiveData<T>.() -> Unit): androidx.lifecycle.MediatorLiveData<T> =
    AppUtils.createMutableLiveData(null, init, 1)

/** Kotlin form of AppUtils.combine: block runs whenever any of the sources emits. */
fun androidx.lifecycle.MediatorLiveData<*>.combine(vararg sources: androidx.lifecycle.LiveData<*>, block: () -> Unit) =
    AppUtils.combine(this, arrayOf(*sources), block)
