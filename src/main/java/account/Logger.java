package account;

/**
 * Interface for class that logs user names
 */
public interface Logger {

    /**
     * As part of a crash report, the last name of a user that was logged in will get registered,
     * Send a null name to set the user as no longer logged in.
     */
    void log(String username);

}
