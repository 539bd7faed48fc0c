/*
 * A process-wide singleton flag that other code can read. Its setter is private, and the only
 * write shown here clears it.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home

/**
 * The master-detail state of the home screen's lists: whether a detail pane is open over its
 * list, and closing it.
 */
object NavigationListDelegate {
    object MasterDetailNavigation {
        var isDetailActive = false
            private set

        fun closeDetail() {
            isDetailActive = false
        }
    }
}
