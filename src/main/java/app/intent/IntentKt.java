/*
 * Builds explicit Intents for a target class and copies key/value pairs into them as extras,
 * choosing the putExtra overload by each value's runtime type. createIntent walks the pairs in
 * array order and throws IntentExtraTypeException for a value type it does not handle.
 * startActivity wraps createIntent to launch an activity from a given context. No state is kept
 * between calls.
 */
package app.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;
import app.error.IntentExtraTypeException;

public final class IntentKt {
    /**
     * Helper function to create intents of a given activity (of class "clazz").
     * It also checks that the extras are all known data types.
     *
     * params: list of extra parameters, passed as <key, value> pairs
     *
     * @return resulting Intent
     */
    public static final <T> Intent createIntent(Context ctx, Class<? extends T> clazz, Pair<String, ? extends Object>[] params) {
        // Explicit intent aimed at clazz, resolved against ctx's package.
        Intent i = new Intent(ctx, clazz);
        // An empty params array skips the loop and returns a bare intent with no extras.
        boolean hasParams = !(params.length == 0);
        if (hasParams) {
            // Pairs are applied in array order, and putExtra overwrites an existing key, so a
            // repeated key keeps its last value.
            for (Pair<String, ?> pair : params) {
                Object obj = pair.getSecond();
                if (obj == null) {
                    // The cast only selects the putExtra(String, Serializable) overload, so a null
                    // value is still stored under its key.
                    i.putExtra(pair.getFirst(), (Serializable) null);
                } else if  (obj instanceof Integer) {
                    // Boxed numbers are unboxed so the primitive overload is used and the extra
                    // can be read back with getIntExtra and its siblings.
                    i.putExtra(pair.getFirst(), ((Number) obj).intValue());
                } else if  (obj instanceof Long) {
                    i.putExtra(pair.getFirst(), ((Number) obj).longValue());
                } else if  (obj instanceof CharSequence) {
                    i.putExtra(pair.getFirst(), (CharSequence) obj);
                } else if  (obj instanceof String) {
                    i.putExtra(pair.getFirst(), (String) obj);
                } else if  (obj instanceof Float) {
                    i.putExtra(pair.getFirst(), ((Number) obj).floatValue());
                } else if  (obj instanceof Double) {
                    i.putExtra(pair.getFirst(), ((Number) obj).doubleValue());
                } else if  (obj instanceof Character) {
                    i.putExtra(pair.getFirst(), ((Character) obj).charValue());
                } else if  (obj instanceof Short) {
                    i.putExtra(pair.getFirst(), ((Number) obj).shortValue());
                } else if  (obj instanceof Boolean) {
                    i.putExtra(pair.getFirst(), ((Boolean) obj).booleanValue());
                } else if  (obj instanceof Serializable) {
                    i.putExtra(pair.getFirst(), (Serializable) obj);
                } else if  (obj instanceof Bundle) {
                    i.putExtra(pair.getFirst(), (Bundle) obj);
                } else if  (obj instanceof Parcelable) {
                    i.putExtra(pair.getFirst(), (Parcelable) obj);
                } else if  (obj instanceof Object[]) {
                    Object[] arr = (Object[]) obj;
                    // This branch accepts only arrays whose runtime class is CharSequence[],
                    // String[], Parcelable[] or a subtype of these; any other object array reaches
                    // the exception with its array class name.
                    if  (arr instanceof CharSequence[]) {
                        i.putExtra(pair.getFirst(), (Serializable) obj);
                    } else if  (arr instanceof String[]) {
                        i.putExtra(pair.getFirst(), (Serializable) obj);
                    } else if  (arr instanceof Parcelable[]) {
                        i.putExtra(pair.getFirst(), (Serializable) obj);
                    } else {
                        // For key "ids" the message reads "Intent extra ids has wrong type "
                        // followed by the runtime array class name.
                        throw new IntentExtraTypeException( "Intent extra " + pair.getFirst() + " has wrong type " + arr.getClass().getName());
                    }
                } else if  (obj instanceof int[]) {
                    i.putExtra(pair.getFirst(), (int[]) obj);
                } else if  (obj instanceof long[]) {
                    i.putExtra(pair.getFirst(), (long[]) obj);
                } else if  (obj instanceof float[]) {
                    i.putExtra(pair.getFirst(), (float[]) obj);
                } else if  (obj instanceof double[]) {
                    i.putExtra(pair.getFirst(), (double[]) obj);
                } else if  (obj instanceof char[]) {
                    i.putExtra(pair.getFirst(), (char[]) obj);
                } else if  (obj instanceof short[]) {
                    i.putExtra(pair.getFirst(), (short[]) obj);
                } else if  (obj instanceof boolean[]) {
                    i.putExtra(pair.getFirst(), (boolean[]) obj);
                } else {
                    // Thrown for any value that matches none of the branches above; the intent
                    // built so far is discarded with it.
                    throw new IntentExtraTypeException("Intent extra " + pair.getFirst() + " has wrong type " + obj.getClass().getName());
                }
            }
        }
        // Returned unlaunched; callers start it themselves or go through startActivity below.
        return i;
    }

    /**
     * Any unsupported extra throws from createIntent before ctx.startActivity is reached, so
     * nothing is launched in that case.
     */
    public static final void startActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ? extends Object>[] params) {
        ctx.startActivity(createIntent(ctx, activity, params));
    }
}
