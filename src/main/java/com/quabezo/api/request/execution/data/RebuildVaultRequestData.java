/*
 * Holds only an email and file directory; it extends no base request type.
 */
package com.quabezo.api.request.execution.data;

public class RebuildVaultRequestData  {
    public final String email;
    public final String fileDir;

    public RebuildVaultRequestData(String email, String fileDir) {
        this.email = email;
        this.fileDir = fileDir;
    }
}
