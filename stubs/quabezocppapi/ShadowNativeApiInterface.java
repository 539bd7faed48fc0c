package quabezocppapi;

import com.quabezo.api.NativeApiInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the JNI side of the native library QuabezoCppApi, which cannot be had here: a
 * Robolectric shadow of NativeApiInterface. It replaces the static initializer that loads the
 * library and answers nativePerformRequest from the Java engine in this folder (Engine).
 */
@Implements(NativeApiInterface.class)
public class ShadowNativeApiInterface {

    @Implementation
    protected static void __staticInitializer__() {
        // The library is not loaded: the engine below answers instead.
    }

    @Implementation
    protected byte[] nativePerformRequest(byte[] requestBytes) {
        String reply = Engine.perform(new String(requestBytes, StandardCharsets.UTF_8));
        return reply.getBytes(StandardCharsets.UTF_8);
    }
}
