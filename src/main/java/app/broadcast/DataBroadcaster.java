package app.broadcast;

import android.os.Parcelable;

/**
 * Sends payloads and commands; whether anything receives them is up to the implementation.
 */
public interface DataBroadcaster {
    /**
     * Sends a parcelable wrapped in a bundle.
     * @param dataName name of the intent extra that holds the bundle.
     * @param data parcelable object to send.
     */
    void sendData(String dataName, Parcelable data);

    /**
     * Sends a command without data.
     * @param commandName name of the boolean intent extra that is set to true.
     */
    void sendCommand(String commandName);
}
