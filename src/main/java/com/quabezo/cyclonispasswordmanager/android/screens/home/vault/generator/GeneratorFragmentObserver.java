/*
 * Routes each LiveData update from the generator screen to one of three actions, chosen by index.
 * Index 0 shows a short copied toast, 1 navigates to the destination id it receives, and 2
 * recolours and fills the progress bar. For index 2 the integer value serves as both an HSL hue
 * and the progress amount. The hue is converted to RGB by hand and applied as a SRC_IN colour
 * filter.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quabezo.cyclonispasswordmanager.android.R;

import androidx.core.math.MathUtils;
import app.util.ExtensionsKt;

public final class GeneratorFragmentObserver<T> implements Observer<T> {
    /**
     * The target is cast to GeneratorFragment in every branch, so it must be that fragment.
     */
    public GeneratorFragmentObserver(int i2, Object obj) {
        this.index = i2;
        this.target = obj;
    }

    /**
     * Selects which of the fragment's updates this observer handles.
     */
    public final int index;

    /**
     * The fragment that receives the updates.
     */
    public final Object target;

    @Override
    public final void onChanged(T t) {
        int i2 = this.index;
        if (i2 != 0) {
            if (i2 == 1) {
                int destination = ((Number) t).intValue();
                // The integer from progressLive is passed unchanged as the destination id for the
                // fragment's navigation controller.
                ExtensionsKt.navigateSafe(((GeneratorFragment) this.target).getNavController(), destination);
                return;
            } else if (i2 == 2) {
                int i3 = ((Number) t).intValue();
                ProgressBar progressBar = ((GeneratorFragment) this.target).getBinding().progressBar;
                Drawable drawable = progressBar.getProgressDrawable();
                // HSL colour: the value is the hue, saturation and lightness are fixed.
                float[] fArr = {i3, 0.8F, 0.4F};
                float hue = fArr[0];
                float saturation = fArr[1];
                float lightness = fArr[2];
                // This is the standard HSL-to-RGB conversion: chroma is the spread between
                // channels, offset lifts every channel toward the lightness, and secondary is the
                // middle channel. With hue 120, chroma = (1 - |0.8 - 1|) * 0.8 = 0.64, offset =
                // 0.4 - 0.32 = 0.08, and secondary = (1 - |2 % 2 - 1|) * 0.64 = 0.
                float chroma = (1.0F - Math.abs(lightness * 2.0F - 1.0F)) * saturation;
                float offset = lightness - 0.5F * chroma;
                float secondary = (1.0F - Math.abs(hue / 60.0F % 2.0F - 1.0F)) * chroma;
                int red;
                int green;
                int blue;
                // The 60-degree sector decides which channel gets chroma and which gets secondary.
                // Hue 120 falls in sector 2 and gives red 20, green 184, blue 20. Hue 360 lands in
                // sector 6 and is treated like sector 5, and any sector outside 0 to 6 gives
                // black.
                switch ((int) hue / 60) {
                    case 0:
                        red = Math.round((chroma + offset) * 255.0F);
                        green = Math.round((secondary + offset) * 255.0F);
                        blue = Math.round(offset * 255.0F);
                        break;
                    case 1:
                        red = Math.round((secondary + offset) * 255.0F);
                        green = Math.round((chroma + offset) * 255.0F);
                        blue = Math.round(offset * 255.0F);
                        break;
                    case 2:
                        red = Math.round(offset * 255.0F);
                        green = Math.round((chroma + offset) * 255.0F);
                        blue = Math.round((secondary + offset) * 255.0F);
                        break;
                    case 3:
                        red = Math.round(offset * 255.0F);
                        green = Math.round((secondary + offset) * 255.0F);
                        blue = Math.round((chroma + offset) * 255.0F);
                        break;
                    case 4:
                        red = Math.round((secondary + offset) * 255.0F);
                        green = Math.round(offset * 255.0F);
                        blue = Math.round((chroma + offset) * 255.0F);
                        break;
                    case 5:
                    case 6:
                        red = Math.round((chroma + offset) * 255.0F);
                        green = Math.round(offset * 255.0F);
                        blue = Math.round((secondary + offset) * 255.0F);
                        break;
                    default:
                        red = 0;
                        blue = 0;
                        green = 0;
                        break;
                }
                // Clamping keeps each channel in 0 to 255, the range Color.rgb packs into one byte
                // per channel.
                int color = Color.rgb(MathUtils.clamp(red, 0, 255), MathUtils.clamp(green, 0, 255), MathUtils.clamp(blue, 0, 255));
                // BlendModeColorFilter exists only from API 29, so older devices get the matching
                // PorterDuff filter. SRC_IN keeps the drawable's shape and alpha and replaces its
                // colour.
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendMode blendMode = BlendMode.SRC_IN;
                    drawable.setColorFilter(blendMode != null ? new BlendModeColorFilter(color, blendMode) : null);
                } else {
                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                    drawable.setColorFilter(mode != null ? new PorterDuffColorFilter(color, mode) : null);
                }
                // The same value sets the fill, so the bar's colour and its progress always come
                // from one number.
                progressBar.setProgress(i3);
                return;
            } else {
                throw null;
            }
        } else {
            // The toast text is fixed, and the value carried by completion is not read.
            // requireContext throws if the fragment is not attached.
            Context context = ((GeneratorFragment) this.target).requireContext();
            Toast toast = Toast.makeText(context, R.string.common_value_copied_text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
