package app.resid;

// Styleable attribute id arrays used for obtaining styled attributes.
public final class ResourceIds {
    /**
     * Entries stay in ascending order, and each entry's position is its index in the resulting
     * TypedArray.
     */
    public static final int[] themeAttrs = {2130968806, 2130968863, 2130968864, 2130968865, 2130969311, 2130969313};
    public static final int[] buttonAttrs = {2130968985, 2130969174};
    public static final int[] textAttrs = {2130968875, 2130968943};
    public static final int[] iconAttrs = {2130969269, 2130969270, 2130969271, 2130969272};
}
