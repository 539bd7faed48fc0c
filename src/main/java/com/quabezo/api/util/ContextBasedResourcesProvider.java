/*
 * Reads raw-text, string-array and string resources through an Android Context, looking named
 * resources up by identifier in the app's own package.
 */
package com.quabezo.api.util;

import android.content.Context;

import java.io.InputStream;

public class ContextBasedResourcesProvider implements ResourcesProvider {

    private Context context;

    public ContextBasedResourcesProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getRawStringResource(int resourceId) {
        try {
            InputStream inputStream = context.getResources().openRawResource(resourceId);
            // The buffer is sized by available() and filled with a single read, then decoded with
            // the platform default charset; any exception, including an unknown resourceId, yields
            // null.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String contents = new String(buffer);
            return contents;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String[] getStringArrayResource(String identifier) {
        String packageName = context.getPackageName();
        int resourceId = context.getResources().getIdentifier(identifier, "array", packageName);
        return context.getResources().getStringArray(resourceId);
    }

    @Override
    public String getStringResource(String identifier) {
        String packageName = context.getPackageName();
        int resourceId = context.getResources().getIdentifier(identifier, "string", packageName);
        return context.getString(resourceId);
    }

}
