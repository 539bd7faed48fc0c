/*
 * Supplies raw text by numeric id, and string arrays and strings by name, from app resources.
 */
package com.quabezo.api.util;

public interface ResourcesProvider {

    String getRawStringResource(int resourceId);
    String[] getStringArrayResource(String identifier);
    String getStringResource(String identifier);

}
