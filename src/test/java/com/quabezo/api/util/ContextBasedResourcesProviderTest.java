/*
 * Checks that ContextBasedResourcesProvider, built on the Robolectric application, reads a raw
 * resource by numeric id and a string resource by name. The dictionary must hold "password" as a
 * whole line, and the named string must equal what the context returns for the same id.
 */
package com.quabezo.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quabezo.api.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The API layer reads the app's resources through the ids written as numbers in com.quabezo.api.R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContextBasedResourcesProviderTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final ContextBasedResourcesProvider provider = new ContextBasedResourcesProvider(context);

    @Test
    public void readsThePasswordDictionaryAndTheNameThroughTheirFixedIds() {
        String words = provider.getRawStringResource(R.raw.words);
        assertTrue(words.contains("password\n"));
        assertEquals(context.getString(R.string.app_name), provider.getStringResource("app_name"));
    }

    @Test
    public void anUnknownRawResourceGivesNull() {
        // Adding 100 to the dictionary's id gives an id expected to name no raw resource, and the
        // provider is expected to return null for it rather than throw.
        assertNull(provider.getRawStringResource(R.raw.words + 100));
    }
}
