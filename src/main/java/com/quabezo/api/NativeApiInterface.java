/*
 * Sends requests to a native library: the body is encoded to UTF-8 bytes, handed to the native
 * method, and the returned bytes are decoded back to a string.
 */
package com.quabezo.api;

import com.quabezo.api.util.StringTools;

import java.io.UnsupportedEncodingException;

public class NativeApiInterface implements ApiInterface {

    static {
        // Loads the native library once, at class initialization, before any native call can run.
        System.loadLibrary("QuabezoCppApi");
    }

    private native byte[] nativePerformRequest(byte[] requestBytes);

    public String performRequest(String requestBody) throws UnsupportedEncodingException {
        byte[] utfEncodedRequest = StringTools.toUtf8(requestBody);
        byte[] utfEncodedResponse = nativePerformRequest(utfEncodedRequest);
        return StringTools.fromUtf8(utfEncodedResponse);
    }

}
