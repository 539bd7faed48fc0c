/*
 * Turns a menu resource into a vertical column of buttons, with an optional header layout first
 * and then, for each top-level group, a separator title followed by one button per sub-menu entry.
 * The layout is built once in init from the styled attributes. A click on any button goes through
 * menuItemClickListener, which navigates to the entry's id. Because navController is lateinit,
 * setUpWithNavController must run before the first click, or the click throws
 * UninitializedPropertyAccessException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.categories

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.navigation.NavController
import app.resid.ResourceIds
import app.util.layoutInflater
import com.quabezo.cyclonispasswordmanager.android.R

class CategoriesMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    @JvmField val menuItemClickListener: MenuItem.OnMenuItemClickListener
    private val menu: MenuBuilder
    private val attributes: TypedArray
    private val headerLayoutId: Int
    lateinit var navController: NavController

    init {
        attributes =
            context.theme.obtainStyledAttributes(
                attrs,
                ResourceIds.buttonAttrs,
                0,
                0
            )
        // Attribute 1 holds the menu resource, attribute 0 an optional header layout
        val menuResId = attributes.getResourceId(1, 0)
        // The menu is only inflated into an in-memory MenuBuilder to read titles and ids; it is
        // never shown as a real menu.
        menu = MenuBuilder(context).apply {
            MenuInflater(context).inflate(menuResId, this)
        }

        headerLayoutId = attributes.getResourceId(0, 0)

        orientation = LinearLayout.VERTICAL

        // getResourceId returns the default 0 when the attribute is absent, so the header is
        // inflated only when one was given.
        if (headerLayoutId > 0) {
            context.layoutInflater.inflate(headerLayoutId, this, true)
        }

        // One separator header per group, followed by a view for each entry of its sub menu
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            if (item.hasSubMenu()) {
                addLayoutView<TextView>(R.layout.common_list_separator_header) {
                    text = item.title
                }
            }

            // Every top-level item must have a sub menu; an item without one makes this `!!` throw
            // NullPointerException during construction.
            val itemSubMenu: Menu = item.subMenu!!
            val subSize = itemSubMenu.size()
            for (subI in 0 until subSize) {
                val subItem = itemSubMenu.getItem(subI)
                addLayoutView<Button>(R.layout.home_categories_menu_item) {
                    text = subItem.title
                    // The button takes the item id (as MenuItemTextBinder does), so the host can
                    // find it by destination id to show that category's count.
                    id = subItem.itemId
                    // The lambda reads menuItemClickListener when it is clicked, not now, so the
                    // assignment after the loop is in place by then.
                    setOnClickListener { menuItemClickListener.onMenuItemClick(subItem) }
                }
            }
        }
        // The menu item id is used directly as the navigation destination id; returning true marks
        // the click as handled.
        menuItemClickListener = MenuItem.OnMenuItemClickListener {
            navController.navigate(it.itemId)
            true
        }
    }

    /**
     * Inflates without attaching so block can configure the view before addView; if V does not
     * match the layout's root view type, the unchecked cast fails with ClassCastException inside
     * block.
     */
    fun <V : View> addLayoutView(layoutId: Int, block: V.() -> Unit) {
        context.layoutInflater.inflate(layoutId, this, false).let {
            @Suppress("UNCHECKED_CAST") block(it as V)
            addView(it)
        }
    }

    fun setUpWithNavController(navController: NavController) {
        this.navController = navController
    }
}
