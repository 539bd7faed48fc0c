package com.quabezo.api.util;

/**
 * Both operations run in native code, so their library must be loaded before either call.
 */
public class NativeStringObfuscator implements StringObfuscator {

    @Override
    public native String obfuscate(String clearText, String obfuscationKey);

    @Override
    public native String deobfuscate(String encodedText, String obfuscationKey);

}
