/*
 * A Runnable that carries two untyped operands and an integer selector. run casts first and second
 * to the types the selected case expects and does one small job. The jobs include filling and
 * wiring the expandable sections of the details activity, finishing a scheduled job, completing a
 * task source, and listing modules in the reference-values activity. Others serve Sentry: sending
 * an envelope to Spotlight, copying breadcrumbs and traces to the native scope, drawing a replay
 * frame, and persisting scope data. Callers must pair each taskType with the operand types its
 * case casts to, or run throws ClassCastException.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.Choreographer;
import android.view.View;
import android.widget.TextView;

import activity.BackDispatcher;
import activity.BackDispatcherObserver;
import activity.ComponentHost;

import app.messaging.IntentHandler;
import app.messaging.PendingResult;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireModules;
import com.beldatix.vetmemoddx.lib.expandablelayout.ExpandableLayout;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;
import com.beldatix.vetmemoddx.ui.valeurdereferences.ValeurDeReferencesActivity;

import compat.SerialExecutor;
import components.DeferredProvider;
import components.LazyProviderSet;
import dates.DateFormatter;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import inject.ValueProvider;
import lazy.LazyValue;
import logging.ExceptionLogger;
import references.HeaderClickListener;
import references.ModuleResultsLoader;
import tasks.TaskCompletionSource;
import java.text.Normalizer;
import threading.ThreadSettings;
import work.WorkTask;

import io.sentry.Breadcrumb;
import io.sentry.C2_2;
import io.sentry.SentryEnvelope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.T_2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.android.core.internal.util.o_2;
import io.sentry.android.replay.s_2;
import io.sentry.android.replay.u_2;
import io.sentry.d0_2;
import io.sentry.h0_2;
import io.sentry.ndk.NativeScope;
import io.sentry.p_2;
import io.sentry.protocol.t_2;
import io.sentry.q_2;
import io.sentry.v1_2;
import io.sentry.y2_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import kotlin.io.FilesKt;

public final class TaskRunnable implements Runnable {
    /**
     * Primary operand; its real type depends on taskType and is only checked by the cast inside
     * run.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the case in run: 0 to 27 each have their own case, and any other value runs the
     * thread-settings default.
     */
    public final int taskType;

    /**
     * No pairing check is done here, so a wrong operand type for taskType only fails later, when
     * run casts it.
     */
    public TaskRunnable(int taskType, Object first, Object second) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 27 to feed one provider into a LazyProviderSet. While values is still null, the
     * provider itself is queued in pendingProviders. Once values exists, provider.get() is called
     * at once and its result appended.
     */
    private void deliverResult() {
        LazyProviderSet lazySet = (LazyProviderSet) this.first;
        ValueProvider provider = (ValueProvider) this.second;
        // Holding the set's monitor keeps the null check and the add in one step for every thread
        // that synchronizes on the same set.
        synchronized (lazySet) {
            if (lazySet.values == null) {
                lazySet.pendingProviders.add(provider);
            } else {
                lazySet.values.add(provider.get());
            }
        }
    }

    // Dispatches to the task selected by taskType.
    @Override
    public final void run() {
        // Declared outside the switch but used only by case 15; it stays null when the breadcrumb
        // has no data or its data fails to serialize.
        String breadcrumbData = null;
        int taskType = this.taskType;
        switch (taskType) {
            case 0: {
                // Fills each section's title view with text from the data element. It then
                // attaches a toggle listener whose index (0 to 3) must match the section order in
                // ExpandableClickListener's switch.
                DetailsForSelectedDataActivity activity = (DetailsForSelectedDataActivity) this.first;
                ThirdLevelDataElement dataElement = (ThirdLevelDataElement) this.second;

                ExpandableLayout elementDefinitionExpandableLayout = (ExpandableLayout) activity.findViewById(R.id.elementDefinitionExpandableLayout);
                Integer elementDefinitionResId = R.id.textElementDefinitionTitle;
                String definition = dataElement.getElementDefinition();
                // The definition and the references are set as plain content, while the two causes
                // sections go through setFormattedContent.
                elementDefinitionExpandableLayout.setContent(elementDefinitionResId, definition);

                ExpandableLayout elementCausesFrequentesExpandableLayout = (ExpandableLayout) activity.findViewById(R.id.elementCausesFrequentesExpandableLayout);
                Integer elementCausesFrequentesResId = R.id.textElementCausesFrequentesTitle;
                String causesFrequentes = dataElement.getElementCausesFrequentes();
                // NFC composes base letters with their combining marks, for example "e" followed
                // by U+0301 becomes the single U+00E9. Normalizer.normalize throws
                // NullPointerException if the getter returns null.
                causesFrequentes = Normalizer.normalize(causesFrequentes, Normalizer.Form.NFC);
                elementCausesFrequentesExpandableLayout.setFormattedContent(elementCausesFrequentesResId, causesFrequentes);

                ExpandableLayout elementAutresCausesExpandableLayout = (ExpandableLayout) activity.findViewById(R.id.elementAutresCausesExpandableLayout);
                Integer elementAutresCausesResId = R.id.textElementAutresCausesTitle;
                String autresCauses = dataElement.getElementAutresCauses();
                autresCauses = Normalizer.normalize(autresCauses, Normalizer.Form.NFC);
                elementAutresCausesExpandableLayout.setFormattedContent(elementAutresCausesResId, autresCauses);

                ExpandableLayout elementRefsExpandableLayout = (ExpandableLayout) activity.findViewById(R.id.elementRefsExpandableLayout);
                Integer elementRefsResId = R.id.textElementRefsTitle;
                String refsBib = dataElement.getElementRefBib();
                elementRefsExpandableLayout.setContent(elementRefsResId, refsBib);

                ((ExpandableLayout) activity.findViewById(R.id.elementDefinitionExpandableLayout)).getParentLayout()
                        .setOnClickListener(new ExpandableClickListener(activity, 0));
                ((ExpandableLayout) activity.findViewById(R.id.elementCausesFrequentesExpandableLayout)).getParentLayout()
                        .setOnClickListener(new ExpandableClickListener(activity, 1));
                ((ExpandableLayout) activity.findViewById(R.id.elementAutresCausesExpandableLayout)).getParentLayout()
                        .setOnClickListener(new ExpandableClickListener(activity, 2));
                ((ExpandableLayout) activity.findViewById(R.id.elementRefsExpandableLayout)).getParentLayout()
                        .setOnClickListener(new ExpandableClickListener(activity, 3));

                break;

            }
            // Reports the job as finished to the system.
            case 1: {
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters parameters = (JobParameters) this.second;
                int jobId = JobInfoSchedulerService.q;
                // false tells JobScheduler not to reschedule this job.
                jobService.jobFinished(parameters, false);
                return;

            }
            // Hands the intent in second to the IntentHandler in first.
            case 2: {
                ((IntentHandler) this.first).handleIntent((Intent) this.second);
                break;
            }
            // Runs compute on whatever thread runs this task and completes the source with either
            // its value or its exception.
            case 3: {
                PendingResult pendingResult = (PendingResult) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                try {
                    taskCompletionSource.setResult(pendingResult.compute());
                } catch (Exception exception) {
                    // Only Exception is caught; an Error thrown by compute propagates and leaves
                    // the task without a result.
                    taskCompletionSource.task.setException(exception);
                }
                return;

            }
            case 4: {
                // Shows the names of up to five modules, each in its own text view. For each shown
                // module, a new thread starts that loads its results with the module's position.
                // The header toggle listeners are wired afterwards.
                ArrayList<ResultatLaboratoireModules> modules = (ArrayList) this.first;
                ValeurDeReferencesActivity valeurDeReferencesActivity = (ValeurDeReferencesActivity) this.second;
                int activityValueModuleIndex = 0;
                try {
                    Iterator<ResultatLaboratoireModules> moduleIterator = modules.iterator();
                    while (moduleIterator.hasNext()) {
                        ResultatLaboratoireModules currentModules = moduleIterator.next();
                        // The position is counted even for modules beyond the fifth. A list of 7
                        // fills textModulesResult1 to 5 from positions 0 to 4, while positions 5
                        // and 6 match no case and are skipped.
                        switch (activityValueModuleIndex) {
                            case 0: {
                                ((TextView) valeurDeReferencesActivity.findViewById(R.id.textModulesResult1)).setText(currentModules.getNom().toUpperCase(Locale.ROOT));
                                // Locale.ROOT upper-casing gives the same result on every device
                                // locale, so a name is never changed by locale-specific rules such
                                // as Turkish dotted and dotless i.
                                new Thread(new ModuleResultsLoader(valeurDeReferencesActivity, currentModules, activityValueModuleIndex)).start();
                                break;

                            }

                            case 1: {
                                ((TextView) valeurDeReferencesActivity.findViewById(R.id.textModulesResult2)).setText(currentModules.getNom().toUpperCase(Locale.ROOT));
                                new Thread(new ModuleResultsLoader(valeurDeReferencesActivity, currentModules, activityValueModuleIndex)).start();
                                break;

                            }

                            case 2: {
                                ((TextView) valeurDeReferencesActivity.findViewById(R.id.textModulesResult3)).setText(currentModules.getNom().toUpperCase(Locale.ROOT));
                                new Thread(new ModuleResultsLoader(valeurDeReferencesActivity, currentModules, activityValueModuleIndex)).start();
                                break;
                            }

                            case 3: {
                                ((TextView) valeurDeReferencesActivity.findViewById(R.id.textModulesResult4)).setText(currentModules.getNom().toUpperCase(Locale.ROOT));
                                new Thread(new ModuleResultsLoader(valeurDeReferencesActivity, currentModules, activityValueModuleIndex)).start();
                                break;
                            }

                            case 4: {
                                ((TextView) valeurDeReferencesActivity.findViewById(R.id.textModulesResult5)).setText(currentModules.getNom().toUpperCase(Locale.ROOT));
                                new Thread(new ModuleResultsLoader(valeurDeReferencesActivity, currentModules, activityValueModuleIndex)).start();
                                break;
                            }
                        }
                        // Incremented after the switch, so the first module always lands in case
                        // 0.
                        ++activityValueModuleIndex;
                    }
                    ((ExpandableLayout) valeurDeReferencesActivity.findViewById(R.id.activityValueErythrocyteHeader)).getParentLayout()
                            .setOnClickListener(new HeaderClickListener(valeurDeReferencesActivity, 2));
                    ((ExpandableLayout) valeurDeReferencesActivity.findViewById(R.id.activityValueLeucocyteHeader)).getParentLayout()
                            .setOnClickListener(new HeaderClickListener(valeurDeReferencesActivity, 3));
                    ((ExpandableLayout) valeurDeReferencesActivity.findViewById(R.id.activityValuePlaqueHeader)).getParentLayout()
                            .setOnClickListener(new HeaderClickListener(valeurDeReferencesActivity, 4));
                    ((ExpandableLayout) valeurDeReferencesActivity.findViewById(R.id.activityValueChromatiqueHeader)).getParentLayout()
                            .setOnClickListener(new HeaderClickListener(valeurDeReferencesActivity, 0));
                    ((ExpandableLayout) valeurDeReferencesActivity.findViewById(R.id.activityValueBiochemistryHeader)).getParentLayout()
                            .setOnClickListener(new HeaderClickListener(valeurDeReferencesActivity, 1));
                } catch (Exception exception2) {
                    // Any failure stops the loop. Labels after the failing module stay unset, and
                    // none of the five header listeners are attached.
                    ExceptionLogger.log(exception2);
                    return;
                }
                return;

            }
            // Delivers the retrieved typeface from second to the font callback in first.
            case 5: {
                ((FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                break;
            }
            case 6: {
                ComponentHost componentActivity2 = (ComponentHost) this.first;
                BackDispatcher backDispatcher = (BackDispatcher) this.second;
                // Registers an observer on the host's lifecycle that ties the back dispatcher to
                // that host.
                componentActivity2.lifecycle.addObserver(new BackDispatcherObserver(backDispatcher, componentActivity2));
                break;
            }
            case 7: {
                // Runs one queued command and then advances the serial executor's queue.
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                // Fails fast with NullPointerException when the executor is null, before the
                // runnable is run.
                serialExecutor.getClass();
                try {
                    runnable.run();
                } finally {
                    // In a finally block so that a command that throws still lets the next queued
                    // command be scheduled; the exception still propagates to the caller.
                    serialExecutor.scheduleNext();
                }
                return;

            }
            case 8: {
                p_2 handler = (p_2) this.first;
                y2_2 argument = (y2_2) this.second;
                handler.e(argument);
                return;

            }
            case 9: {
                v1_2 optionsSource = (v1_2) this.first;
                d0_2 flushTarget = (d0_2) this.second;
                // The shutdown timeout, in milliseconds, from the options is the value passed to
                // j.
                flushTarget.j(optionsSource.q().getShutdownTimeoutMillis());
                return;

            }
            // Sends one envelope to Spotlight, gzip-compressed and written into the request body.
            // The connection's response code is then logged at debug level.
            case 10: {
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) this.first;
                SentryEnvelope envelope = (SentryEnvelope) this.second;
                try {
                    SentryOptions options = spotlightIntegration.q;
                    // Checked first; the exception thrown here is caught by the outer handler and
                    // logged instead of escaping run.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    String str = spotlightIntegration.q.getSpotlightConnectionUrl();
                    // With no configured URL, one of two built-in stream endpoints is picked by
                    // the flag.
                    if (str == null) {
                        str = io.sentry.util.h_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream";
                    }
                    HttpURLConnection connection = SpotlightIntegration.i(str);
                    try {
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            // Writes the serialized envelope through gzip into the connection's
                            // stream. The nested blocks close gzip first and then the output
                            // stream. A failure while closing is added as suppressed to the write
                            // failure rather than replacing it.
                            GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                            try {
                                spotlightIntegration.q.getSerializer().b(envelope, gzipStream);
                            }
                            catch (Throwable throwable) {
                                try {
                                    gzipStream.close();
                                } catch (Throwable throwable2) {
                                    throwable.addSuppressed(throwable2);
                                }
                                throw throwable;
                            }
                            gzipStream.close();
                        } catch (Throwable throwable) {
                            try {
                                outputStream.close();
                            } catch (Throwable throwable2) {
                                throwable.addSuppressed(throwable2);
                            }
                            throw throwable;
                        }
                        outputStream.close();
                    } catch (Throwable throwable) {
                        try {
                            spotlightIntegration.r.p(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", throwable);
                        } catch (Throwable throwable3) {
                            int responseCode = connection.getResponseCode();
                            spotlightIntegration.r.f(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", Integer.valueOf(responseCode));
                            SpotlightIntegration.d(connection);
                            throw throwable3;
                        }
                    }
                    // Reached after both a good write and a logged write failure, so the response
                    // code is always requested and the connection handed to d.
                    int responseCode = connection.getResponseCode();
                    spotlightIntegration.r.f(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", Integer.valueOf(responseCode));
                    SpotlightIntegration.d(connection);
                } catch (Exception exception) {
                    spotlightIntegration.r.p(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", exception);
                }
                return;

            }
            case 11: {
                // The constructor with an ActivityLifecycleIntegration sets this case and passes
                // its two h0_2 arguments through as the operands.
                ActivityLifecycleIntegration.i((h0_2) this.first, (h0_2) this.second);
                return;

            }
            case 12: {
                AnrIntegration anrIntegration = (AnrIntegration) this.first;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.second;
                // The token from s.a() is closed on both paths. If d throws, a close failure is
                // added as suppressed and the original throwable is rethrown.
                q_2 lockToken = anrIntegration.s.a();
                try {
                    // d runs only while r is false.
                    if (!anrIntegration.r) {
                        anrIntegration.d(sentryAndroidOptions);
                    }
                } catch (Throwable throwable) {
                    try {
                        lockToken.close();
                    } catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                    throw throwable;
                }
                lockToken.close();
                return;

            }
            case 13: {
                ((SystemEventsBreadcrumbsIntegration) this.first).d((SentryAndroidOptions) this.second);
                return;

            }
            case 14: {
                o_2 frameMetricsCollector = (o_2) this.first;
                T_2 logger = (T_2) this.second;
                try {
                    // Choreographer.getInstance throws on a thread without a Looper. In that case
                    // the error is logged and z keeps its previous value.
                    frameMetricsCollector.z = Choreographer.getInstance();
                } catch (Throwable throwable) {
                    logger.p(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", throwable);
                }
                return;

            }
            case 15: {
                // Copies one breadcrumb into the native scope, passing null for any part the
                // breadcrumb lacks.
                io.sentry.android.ndk.b_2 scopeObserver = (io.sentry.android.ndk.b_2) this.first;
                Breadcrumb breadcrumb = (Breadcrumb) this.second;
                SentryOptions options = scopeObserver.a;
                String levelName = null;
                SentryLevel level = breadcrumb.y;
                if (level != null) {
                    // The enum name is lower-cased with Locale.ROOT, so ERROR becomes "error"; a
                    // breadcrumb with no level sends null.
                    levelName = level.name().toLowerCase(Locale.ROOT);
                }
                String timestamp = DateFormatter.toTimestamp(breadcrumb.a());
                try {
                    ConcurrentHashMap data = breadcrumb.v;
                    // Only non-empty data is serialized; empty data sends null.
                    if (!data.isEmpty()) {
                        breadcrumbData = options.getSerializer().c(data);
                    }
                } catch (Throwable throwable) {
                    // A serialization failure is logged, and the breadcrumb is still added, just
                    // without its data.
                    options.getLogger().l(SentryLevel.ERROR, throwable, "Breadcrumb data is not serializable.");
                }
                NativeScope nativeScope = scopeObserver.b;
                String message = breadcrumb.t;
                String category = breadcrumb.w;
                String type = breadcrumb.u;
                // Null check on the native scope before the static native call.
                nativeScope.getClass();
                NativeScope.nativeAddBreadcrumb(levelName, message, category, type, timestamp, breadcrumbData);
                return;

            }
            case 16: {
                io.sentry.android.ndk.b_2 scopeObserver = (io.sentry.android.ndk.b_2) this.first;
                C2_2 traceContext = (C2_2) this.second;
                NativeScope nativeScope2 = scopeObserver.b;
                // The trace and span ids are sent as their string forms.
                String traceId = traceContext.q.toString();
                String spanId = traceContext.r.toString();
                nativeScope2.getClass();
                NativeScope.nativeSetTrace(traceId, spanId);
                return;

            }
            case 17: {
                final u_2 recorder = (u_2) this.first;
                final io.sentry.android.replay.viewhierarchy.f_2 rootNode = (io.sentry.android.replay.viewhierarchy.f_2) this.second;
                // Draws into the recorder's own bitmap through a canvas. The transform comes from
                // the lazily computed matrix in A.
                final Bitmap bitmap = recorder.y;
                final Canvas canvas = new Canvas(bitmap);
                canvas.setMatrix((Matrix) ((LazyValue) recorder.A).getValue());
                final ArrayList collectedItems = new ArrayList<>();
                // The s_2 visitor walks the view hierarchy from the root node, drawing onto the
                // canvas and collecting items into the list.
                rootNode.a(new s_2(recorder, collectedItems, canvas));
                recorder.r.getReplayController().getClass();
                // The bitmap is handed to u only after the whole tree has been drawn. The two
                // flags are then set: D becomes true and B becomes false.
                recorder.u.R(bitmap);
                recorder.D.set(true);
                recorder.B.set(false);
                return;

            }
            case 18: {
                File file2 = (File) this.first;
                final io.sentry.android.replay.capture.e_2 captureStrategy = (io.sentry.android.replay.capture.h_2) this.second;
                // The file or directory and all its contents are deleted before m is called with
                // -1.
                FilesKt.deleteRecursively(file2);
                captureStrategy.m(-1);
                return;

            }
            case 19: {
                WorkTask task = (WorkTask) this.first;
                SentryOptions options = (SentryOptions) this.second;
                final String taskName = "ReplayIntegration.finalize_previous_replay";
                try {
                    // Any Throwable from the task is logged with the task name and never reaches
                    // the executor that runs this.
                    task.run();
                } catch (Throwable throwable) {
                    options.getLogger().p(SentryLevel.ERROR, "Failed to execute task " + taskName, throwable);
                }
                return;

            }
            case 20: {
                WorkTask task = (WorkTask) this.first;
                SentryOptions options = (SentryOptions) this.second;
                final String taskName = "WindowRecorder.capture";
                try {
                    // Same pattern as case 19, logged under the WindowRecorder.capture name.
                    task.run();
                } catch (Throwable throwable) {
                    options.getLogger().p(SentryLevel.ERROR, "Failed to execute task " + taskName, throwable);
                }
                return;

            }
            case 21: {
                io.sentry.cache.f_2 persistingObserver = (io.sentry.cache.f_2) this.first;
                Breadcrumb breadcrumb = (Breadcrumb) this.second;
                try {
                    ((io.sentry.cache.tape.f_2) persistingObserver.b.a()).l(breadcrumb);
                } catch (IOException iOException) {
                    persistingObserver.a.getLogger().p(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", iOException);
                }
                return;

            }
            case 22: {
                io.sentry.cache.f_2 persistingObserver = (io.sentry.cache.f_2) this.first;
                io.sentry.protocol.c_2 contexts = (io.sentry.protocol.c_2) this.second;
                // Writes the contexts using the .scope-cache and contexts.json names.
                io.sentry.cache.a_2.d(persistingObserver.a, contexts, ".scope-cache", "contexts.json");
                return;

            }
            case 23: {
                io.sentry.cache.f_2 persistingObserver = (io.sentry.cache.f_2) this.first;
                String transaction = (String) this.second;
                // A null transaction goes through a with the file name instead of being written.
                if (transaction == null) {
                    persistingObserver.a("transaction.json");
                } else {
                    io.sentry.cache.a_2.d(persistingObserver.a, transaction, ".scope-cache", "transaction.json");
                }
                return;
            }
            case 24: {
                final io.sentry.cache.f_2 persistingObserver = (io.sentry.cache.f_2) this.first;
                final Runnable runnable = (Runnable) this.second;
                try {
                    // Any failure of the serialization runnable is logged rather than thrown.
                    runnable.run();
                } catch (Throwable throwable) {
                    persistingObserver.a.getLogger().p(SentryLevel.ERROR, "Serialization task failed", throwable);
                }
                return;
            }
            case 25: {
                io.sentry.cache.f_2 persistingObserver = (io.sentry.cache.f_2) this.first;
                t_2 replay = (t_2) this.second;
                // Writes the replay id using the .scope-cache and replay.json names.
                io.sentry.cache.a_2.d(persistingObserver.a, replay, ".scope-cache", "replay.json");
                return;
            }
            case 26: {
                DeferredProvider deferredProvider = (DeferredProvider) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                // EMPTY marks a provider not yet supplied. Once delegate holds anything else, a
                // second call fails here.
                if (!(deferredProvider.delegate == DeferredProvider.EMPTY)) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                com.google.gson.internal.d_2 result;
                // Under the lock, the pending handler is taken out and cleared, and the delegate
                // is set, all in one step.
                synchronized (deferredProvider) {
                    result = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }

                // The handler is called after the lock is released, so it does not run while
                // holding the provider's monitor.
                result.handle(provider);
                return;
            }
            case 27: {
                // Adds the provider to the lazy set, either now or by queuing it, as deliverResult
                // decides.
                deliverResult();
                return;
            }
            default:
                // Reached for any taskType not matched above. It sets the calling thread's
                // priority and, if present, its StrictMode policy, then runs the task on the same
                // thread.
                ThreadSettings threadSettings = (ThreadSettings) this.first;
                Runnable task = (Runnable) this.second;
                int threadPriority = threadSettings.priority;
                // The single-argument form changes only the thread running this code, so the
                // setting stays in force for the task run below.
                android.os.Process.setThreadPriority(threadPriority);
                StrictMode.ThreadPolicy policy = threadSettings.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                return;
        }
    }

    /**
     * Fixes taskType to 11; first and second become the two arguments for
     * ActivityLifecycleIntegration.i.
     */
    public TaskRunnable(ActivityLifecycleIntegration integration, h0_2 first, h0_2 second) {
        this.taskType = 11;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes taskType to 17, with the recorder as first and the root node to draw as second.
     */
    public TaskRunnable(u_2 first, io.sentry.android.replay.viewhierarchy.f_2 second, View view) {
        this.taskType = 17;
        this.first = first;
        this.second = second;
    }
}
