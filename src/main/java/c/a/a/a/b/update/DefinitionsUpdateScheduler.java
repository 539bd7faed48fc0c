/*
 * Triggers definitions updates through the handler in two ways. schedule registers a periodic job
 * with the system JobScheduler that runs the update service. updateNow calls the handler once on a
 * fresh thread.
 */
package c.a.a.a.b.update;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.quabezo.api.AutofillHandler;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefinitionsUpdateScheduler implements DefinitionsUpdateProcessor {
    public static final Companion Companion = new Companion(null);

    public final AutofillHandler handler;
    public final Context context;

    public DefinitionsUpdateScheduler(AutofillHandler api, Context context) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(context, "context");
        this.handler = api;
        this.context = context;
    }

    @Override
    public void schedule() {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        ComponentName serviceName = new ComponentName(context, DefinitionsUpdateService.class);
        // A fixed job id, so calling schedule again replaces the pending job instead of adding a
        // second one.
        int id = 1000;
        // The period is 1000 ms times 3600, which is one hour.
        JobInfo info = (new JobInfo.Builder(id, serviceName))
                .setPeriodic(1000L * 3600L)
                .build();

        scheduler.schedule(info);
    }

    @Override
    public void updateNow() {
        (new Thread((Runnable) (new Runnable() {
            @Override
            public final void run() {
                // Exceptions end the thread quietly instead of crashing the process; each call
                // starts its own thread, so several updates can run at once.
                try {
                    handler.updateDefinitions();
                } catch (Exception ignored) {}
            }
        }))).start();
    }

    // static object
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
