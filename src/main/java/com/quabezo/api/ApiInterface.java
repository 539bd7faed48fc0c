/*
 * Single entry point that sends a request body string and returns the response string.
 */
package com.quabezo.api;

import java.io.UnsupportedEncodingException;

public interface ApiInterface {

    String performRequest(String requestBody) throws UnsupportedEncodingException;

}
