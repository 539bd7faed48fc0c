/*
 * CpmException subtype for file system failures; the no-argument form carries an empty message.
 */
package com.quabezo.api.exceptions;

public class FileSystemException extends CpmException {

    public FileSystemException() {}

    public FileSystemException(String message) {
        super(message);
    }
}
