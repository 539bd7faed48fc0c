package autofill.broadcast;

import android.os.Parcelable;

import app.autofill.AutofillFacade;
import c.a.a.a.b.option.ActiveState;
import app.broadcast.DataBroadcaster;
import app.device.DeviceState;

/**
 * Extends data broadcaster interface functionality. The main objective is to check the service state
 * before sending out program data / commands to other parts of the application.
 */
public final class AutofillCommandRelay implements DataBroadcaster {
    public final AutofillFacade autofillDataProcessor;
    public final DataBroadcaster rootDispatcher;
    public final DeviceState permissionsDetector;

    /**
     * @param autofillDataProcessor   Source of the current service state.
     * @param rootDispatcher          Dispatches data to other internal broadcast receivers.
     * @param permissionsDetector     Detects if permissions are granted for overlay.
     */
    public AutofillCommandRelay(AutofillFacade autofillDataProcessor, DataBroadcaster rootDispatcher,
                                DeviceState permissionsDetector) {
        this.autofillDataProcessor = autofillDataProcessor;
        this.rootDispatcher = rootDispatcher;
        this.permissionsDetector = permissionsDetector;
    }

    /**
     * Sends the data (a bundle or parcelable).
     *
     * @param dataName  Bundle/class name, for example "collector_autofill_data".
     * @param dataModel The data model or object to be broadcast to receivers.
     */
    @Override
    public void sendData(String dataName, Parcelable dataModel) {
        rootDispatcher.sendData(dataName, dataModel);
    }

    /**
     * Sends a command to internal receivers, unless overlay permission is missing or the command
     * doesn't change the current service state.
     *
     * @param commandName A name of the command - for example: "collector_service_activated", etc...
     */
    @Override
    public void sendCommand(String commandName) {
        // Without overlay permission every command is dropped, including the activation an update
        // would trigger. sendData is not gated this way.
        if (!permissionsDetector.canDrawOverlays()) {
            return;
        }

        // The state is read once, so every branch below decides on the state seen when the command
        // arrived.
        boolean isServiceActive = autofillDataProcessor.getStatus() == ActiveState.IS_ACTIVE;
        switch (commandName) {
            case "collector_service_updated":
                // The options update carries a null payload. The activation goes to rootDispatcher
                // directly, so it skips this relay's own state check.
                rootDispatcher.sendData("update_autofill_options", null);
                // Activate the service if it isn't active yet.
                if (!isServiceActive) {
                    rootDispatcher.sendCommand("collector_service_activated");
                }
                // Returning here means "collector_service_updated" itself is never forwarded.
                return;

            // Already active: nothing to send.
            case "collector_service_activated":
                if (isServiceActive) {
                    return;
                }
                break;

            // Already inactive: nothing to send.
            case "collector_service_deactivated":
                if (!isServiceActive) {
                    return;
                }
                break;
        }

        // Commands other than the three above are forwarded unchanged.
        rootDispatcher.sendCommand(commandName);
    }
}
