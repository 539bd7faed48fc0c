/*
 * Runs a definitions update whenever the job scheduler starts this job. Dependency injection fills
 * the processor field in onCreate, and each started job calls its updateNow() once on the job's
 * thread.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill.definitions;

import android.app.job.JobParameters;
import android.app.job.JobService;

import c.a.a.a.b.update.DefinitionsUpdateProcessor;
import dagger.android.AndroidInjection;

import kotlin.jvm.internal.Intrinsics;

public final class DefinitionsUpdateService extends JobService {
    public DefinitionsUpdateProcessor definitionsUpdateProcessor;

    /**
     * Injection runs before super.onCreate() so the processor field is set before any job can
     * start.
     */
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    public boolean onStartJob(JobParameters jobParameters) {
        DefinitionsUpdateProcessor definitionsUpdateProcessor2 = this.definitionsUpdateProcessor;
        if (definitionsUpdateProcessor2 != null) {
            definitionsUpdateProcessor2.updateNow();
            // Returning false tells the scheduler that the work for this job is complete.
            return false;
        }
        // Reached only if injection left the field null, so a start without a processor fails
        // loudly.
        Intrinsics.throwUninitializedPropertyAccessException("definitionsUpdateProcessor");
        throw null;
    }
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the scheduler to reschedule the job if it is stopped early.
        return true;
    }
}
