/*
 * Converts text to an encoded form and back, using a key supplied by the caller.
 */
package com.quabezo.api.util;

public interface StringObfuscator {

    String obfuscate(String clearText, String obfuscationKey);
    String deobfuscate(String encodedText, String obfuscationKey);

}
