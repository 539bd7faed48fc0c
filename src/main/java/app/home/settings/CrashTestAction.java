/*
 * Action that throws a RuntimeException with the message "Test Crash" whenever it is invoked. It
 * holds no state, so the shared INSTANCE can be reused.
 */
package app.home.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrashTestAction extends Lambda<Unit> implements Function0<Unit> {

    public static final CrashTestAction INSTANCE = new CrashTestAction();

    @Override
    public Unit invoke() {
        throw new RuntimeException("Test Crash");
    }

    public CrashTestAction() {
        super(0);
    }
}
