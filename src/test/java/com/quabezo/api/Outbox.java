/*
 * Gives the API tests the e-mailed code they need to finish registration. It reads the outbox file
 * in the app's files directory and runs the two-step register call with what it finds.
 */
package com.quabezo.api;

import com.quabezo.api.exceptions.TwoFactorCodeRequiredException;
import com.quabezo.api.models.CustomerAccountType;
import com.quabezo.api.models.VaultLocation;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The e-mails of the account backend (the engine replacement's outbox under the files dir), read
 * as a user reads their mail; and registering through the API with the code they bring.
 */
public final class Outbox {

    private Outbox() {
    }

    /** The code last e-mailed to the address, or null. */
    public static String code(String email) throws Exception {
        File outbox = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "quabezo_logs"), "outbox.log");
        String code = null;
        // A missing file reads as no lines, so the result is null. Each line is the address, a
        // space, then the code, and later lines overwrite earlier ones: two lines for the address
        // carrying 1111 and then 2222 give 2222. The space after the address keeps a longer
        // address that merely starts with this one from matching.
        for (String line : outbox.isFile() ? Files.readAllLines(outbox.toPath()) : java.util.List.<String>of()) {
            if (line.startsWith(email + " ")) {
                code = line.substring(email.length() + 1);
            }
        }
        return code;
    }

    /** Registers a personal account: the first call e-mails a code, the second brings it. */
    public static void register(CpmApi api, String email, String password, VaultLocation location) throws Exception {
        // The first call, without a code, is expected to throw TwoFactorCodeRequiredException. Any
        // other exception is rethrown and ends the registration.
        try {
            api.register(email, password, location, CustomerAccountType.PERSONAL, true, null, null);
        } catch (Exception e) {
            if (!(e instanceof TwoFactorCodeRequiredException)) {
                throw e;
            }
        }
        // The second call repeats the same arguments with the code just read from the outbox.
        api.register(email, password, location, CustomerAccountType.PERSONAL, true, null, code(email));
    }
}
