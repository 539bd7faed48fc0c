/*
 * Android autofill entry point that answers fill and save requests for other apps' screens. Each
 * request takes the newest screen structure and skips requests from this app's own package. It
 * then refreshes the session and goes on only for a logged-in user whose license is active. Fill
 * requests hand the structure to the shared dataset builder and pass the cancel signal and
 * callback to an injected listener. Save requests run the structure through the parser built in
 * onCreate, store any extracted page data, and report success.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill.framework;

import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.os.CancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;

import app.autofill.AutofillFacade;
import app.autofill.AutofillNodeProcessor;
import app.accessibility.nodes.AssistStructureParser;
import app.autofill2.DatasetBuilder;
import app.autofill2.FillRequestListener;
import app.autofill2.ViewStructureParser;
import app.autofill.signal.CancelSignalWrapper;
import app.autofill.signal.FillCallbackWrapper;
import c.a.a.a.b.store.StructureStoreImpl;
import account.SessionManager;
import app.analytics.AnalyticsTracker;
import app.settings.Settings2;

import dagger.android.AndroidInjection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AutofillFrameworkService extends AutofillService {
    /**
     * Injected. It gates both request types through its session, login and license checks, and it
     * is also passed into the parser built in onCreate.
     */
    public AutofillFacade autofillDataProcessor;
    public Settings2 accountPasswordStore;
    public AnalyticsTracker entryStore;
    public SessionManager fieldParser;
    /**
     * Created in onCreate, not injected, and shared with the parser in manager.
     */
    public AssistStructureParser sessionTracker;
    /**
     * Built in onCreate from the facade, the shared structure parser and a fresh node store. Save
     * requests use it, and it must be assignable to AutofillNodeProcessor for onSaveRequest to
     * work.
     */
    public ViewStructureParser manager;
    /**
     * Injected. It receives each fill request's structure before the listener is started.
     */
    public DatasetBuilder datasetBuilder;
    public FillRequestListener datasetResponseCreator;

    /**
     * Injection must come first, because the parser below needs the injected facade; if injection
     * did not set it, the service fails here instead of on the first request.
     */
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        this.sessionTracker = new AssistStructureParser();
        AutofillFacade autofillDataProcessor = this.autofillDataProcessor;
        if (autofillDataProcessor != null) {
            this.manager = new ViewStructureParser(autofillDataProcessor, this.sessionTracker, new StructureStoreImpl<AssistStructure.ViewNode>());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autofillDataProcessor");
        throw null;
    }

    public void onFillRequest(FillRequest fillRequest, CancellationSignal cancellationSignal, FillCallback fillCallback) {
        Intrinsics.checkNotNullParameter(fillRequest, "request");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(fillCallback, "callback");
        List<FillContext> fillContexts = fillRequest.getFillContexts();
        // The fill contexts come in order of the screens seen, so the last index is the current
        // screen; with three contexts it reads index 2.
        AssistStructure structure = fillContexts.get(fillContexts.size() - 1).getStructure();
        Intrinsics.checkNotNullExpressionValue(structure, "request.fillContexts[req…texts.size - 1].structure");
        ComponentName activityComponent = structure.getActivityComponent();
        Intrinsics.checkNotNullExpressionValue(activityComponent, "structure.activityComponent");
        android.content.Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Requests coming from this app itself are ignored.
        if (Intrinsics.areEqual(activityComponent.getPackageName(), context.getPackageName())) {
            return;
        }
        AutofillFacade autofillDataProcessor = this.autofillDataProcessor;
        if (autofillDataProcessor != null) {
            // The session is refreshed before isLoggedIn() so the check sees the current state.
            autofillDataProcessor.refreshSession();
            AutofillFacade autofillDataProcessor2 = this.autofillDataProcessor;
            if (autofillDataProcessor2 != null) {
                // Only a logged-in session whose license is not inactive goes on; otherwise the
                // method returns at this point.
                if (autofillDataProcessor2.isLoggedIn()) {
                    AutofillFacade autofillDataProcessor3 = this.autofillDataProcessor;
                    if (autofillDataProcessor3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autofillDataProcessor");
                        throw null;
                    } else if (!autofillDataProcessor3.isLicenseInactive()) {
                        DatasetBuilder datasetBuilder2 = this.datasetBuilder;
                        if (datasetBuilder2 != null) {
                            // The builder is given this request's structure before the listener is
                            // started, so it holds the current screen when the listener runs.
                            datasetBuilder2.setStructure(structure);
                            FillRequestListener fillRequestListener = this.datasetResponseCreator;
                            if (fillRequestListener != null) {
                                // The platform cancellation signal and fill callback are wrapped
                                // in the app's own types, and the listener answers through the
                                // wrapped callback.
                                fillRequestListener.onFillRequest(new CancelSignalWrapper(cancellationSignal), new FillCallbackWrapper(fillCallback));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("datasetResponseCreator");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("datasetBuilder");
                            throw null;
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("autofillDataProcessor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autofillDataProcessor");
            throw null;
        }
    }

    public void onSaveRequest(SaveRequest saveRequest, SaveCallback saveCallback) {
        Intrinsics.checkNotNullParameter(saveRequest, "request");
        Intrinsics.checkNotNullParameter(saveCallback, "callback");
        // As in onFillRequest, the last fill context is the screen being saved.
        List<FillContext> fillContexts = saveRequest.getFillContexts();
        AssistStructure structure = fillContexts.get(fillContexts.size() - 1).getStructure();
        Intrinsics.checkNotNullExpressionValue(structure, "request.fillContexts[req…texts.size - 1].structure");
        ComponentName activityComponent = structure.getActivityComponent();
        Intrinsics.checkNotNullExpressionValue(activityComponent, "structure.activityComponent");
        android.content.Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Requests coming from this app itself are ignored.
        if (Intrinsics.areEqual(activityComponent.getPackageName(), context.getPackageName())) {
            return;
        }
        AutofillFacade autofillDataProcessor = this.autofillDataProcessor;
        if (autofillDataProcessor != null) {
            autofillDataProcessor.refreshSession();
            AutofillFacade autofillDataProcessor2 = this.autofillDataProcessor;
            if (autofillDataProcessor2 != null) {
                // The same session refresh, login and license gate as in onFillRequest applies
                // before anything is stored.
                if (autofillDataProcessor2.isLoggedIn()) {
                    AutofillFacade autofillDataProcessor3 = this.autofillDataProcessor;
                    if (autofillDataProcessor3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autofillDataProcessor");
                        throw null;
                    } else if (!autofillDataProcessor3.isLicenseInactive()) {
                        AutofillNodeProcessor autofillNodeProcessor = this.manager;
                        if (autofillNodeProcessor != null) {
                            // The node is processed first, and then createProcessingInput is
                            // called on the same structure to pull out the URI and document.
                            autofillNodeProcessor.processNode(structure);
                            AutofillNodeProcessor autofillNodeProcessor2 = this.manager;
                            if (autofillNodeProcessor2 != null) {
                                AutofillNodeProcessor.StructureProcessingInput createProcessingInput = autofillNodeProcessor2.createProcessingInput(structure);
                                // When no input can be built, nothing is stored.
                                if (createProcessingInput != null) {
                                    autofillNodeProcessor2.autofillDataProcessor.storePageData(createProcessingInput.uri, createProcessingInput.document);
                                }
                                // Success is reported to the platform whether or not page data was
                                // stored.
                                saveCallback.onSuccess();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("manager");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("autofillDataProcessor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autofillDataProcessor");
            throw null;
        }
    }
}
