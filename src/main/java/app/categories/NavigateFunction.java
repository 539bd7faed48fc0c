/*
 * Kotlin function reference to NavController.navigate(int), bound to one controller. invoke
 * unboxes the Number argument and navigates to that destination id with no arguments, options or
 * extras.
 */
package app.categories;

import androidx.navigation.NavController;

public final class NavigateFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public NavigateFunction(NavController navController) {
        super(1, navController, NavController.class, "navigate", "navigate(I)V", 0);
    }

    @Override
    public Object invoke(Object destinationId) {
        // An argument that is not a Number throws ClassCastException.
        int intValue = ((Number) destinationId).intValue();
        ((NavController) this.receiver).navigate(intValue, null, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
