package app.overlay;

import android.graphics.Rect;

import com.quabezo.api.models.autofill.AutofillData;

/**
 * Callbacks for service state changes.
 */
public interface AutofillServiceListener {

    /**
     * Service started.
     */
    void onServiceStarted();

    /**
     * Service activated.
     */
    void onServiceActivated();

    /**
     * Service deactivated.
     */
    void onServiceDeactivated();

    /**
     * Floating widget position changed.
     *
     * @param widgetBounds New widget bounds.
     */
    void onWidgetPositionChanged(Rect widgetBounds);

    /**
     * Autofill options were updated.
     *
     * @param updatedData Autofill options data.
     */
    void onOptionsUpdated(AutofillData updatedData);

    /**
     * An autofill was performed.
     */
    void onAutofillPerformed();

    /**
     * Service destroyed.
     */
    void onServiceDestroyed();
}
