/*
 * Runnable that calls performAutofill on its engine; the engine posts it to the main looper once
 * access is granted.
 */
package app.autofill.collector;

import java.util.TimerTask;

/**
 * Retry autofill after Unlock completion
 */
public final class AutofillRetryTask extends TimerTask {
    public final AutofillEngine owner;

    public AutofillRetryTask(AutofillEngine owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.performAutofill();
    }
}
