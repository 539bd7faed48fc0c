/*
 * Holds the two views of a categories layout, an alert view and a menu view, as final fields set
 * by the constructor. It declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesAlertView;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesMenuView;

public abstract class CategoriesBinding extends ViewDataBinding {

    public final CategoriesAlertView alertView;
    public final CategoriesMenuView menuView;

    public CategoriesBinding(Object obj, View view, int i, CategoriesAlertView categoriesAlertView, CategoriesMenuView categoriesMenuView) {
        super(obj, view, i);
        this.alertView = categoriesAlertView;
        this.menuView = categoriesMenuView;
    }

}
