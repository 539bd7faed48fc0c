/*
 * Resolves the manifest's launcher activity through the package manager and creates it with
 * Robolectric. If that activity starts another one during onCreate, the started activity is built
 * and shown instead. The visible text of the first real screen is printed, and its decor view is
 * drawn into a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package com.quabezo.cyclonispasswordmanager.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, the Android host here (README: Start): the application
 * class and the launcher activity of the manifest, as Android would start them. Prints the screen
 * the user would see first, follows it when it starts another activity, and writes a picture of
 * it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Restricting the intent to the app's own package keeps other launchers out of the query;
        // get(0) takes the first match and throws if the manifest declares none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Only create() runs at first, so an activity that starts another and finishes inside
        // onCreate can be detected before its lifecycle goes any further.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).create();
        Activity activity = controller.get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // A finishing activity is not taken through start, resume and visible. An activity that
        // stays gets the full lifecycle so that its window is laid out for printing and drawing.
        if (!activity.isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        // Only an explicit intent with a component can be rebuilt here; an implicit intent is
        // ignored, and the launcher activity stays as the first screen.
        if (next != null && next.getComponent() != null) {
            System.out.println("START: " + activity.getClass().getSimpleName() + " started " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                    next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("START: first screen " + activity.getClass().getName());
        print(root);
        // The decor view must already have a size, because createBitmap throws for a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: picture in target/start-screen.png");
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE, together with its whole
     * subtree. Only non-empty TextView texts are printed, and buttons count as TextViews.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("START:   \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
