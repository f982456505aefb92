/*
 * Bundles many small callback implementations into one class, where an integer variant chosen at
 * construction decides what each interface method does. Transition notifications map variants 9 to
 * 12 to start, end, cancel and pause. apply either reads transport contexts from a SQLite database
 * or encodes an event to bytes. then either returns a constant or turns a completed task's bundle
 * into a registration string. construct builds empty collections, and create builds a version
 * publisher whatever the variant.
 */
package app.mainscreen.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import checks.Preconditions;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.beldatix.vetmemoddx.ui.main.MainActivity;

import encoding.SerializerConfig;

import events.EncodableEvent;

import factories.ComponentFactory;

import instances.InstanceFactory;

import io.sentry.android.core.M_2;

import mapping.Mapper;

import priority.PriorityMapping;

import runtime.ComponentContainer;
import app.messaging.TypeAdapters;

import store.StoreFunction;

import tasks.TaskCompletionListener;
import tasks.TaskContinuation;
import tasks.TaskResult;

import transform.Transformer;

import transition.Transition;
import transition.TransitionListener;
import transition.TransitionNotification;

import transport.TransportContexts;

import useragent.LibraryVersion;
import useragent.VersionPublisher;
import useragent.VersionRegistry;

import wiring.ModuleRef;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

public final class TaskDispatcher implements TaskCompletionListener, StoreFunction, TaskContinuation, ComponentFactory, Transformer, Mapper, InstanceFactory, TransitionNotification, ObjectConstructor {
    /**
     * Fixed per instance; each interface method reads it on its own, so one value can mean
     * different things depending on which method is called.
     */
    public final int variant;

    public TaskDispatcher(int i) {
        this.variant = i;
    }

    /**
     * The module reference is not kept; instances made this way always carry variant 5.
     */
    public TaskDispatcher(ModuleRef moduleRef) {
        this.variant = 5;
    }

    @Override
    public final void notifyListener(TransitionListener listener, Transition transition, boolean z) {
        switch (this.variant) {
            case 9:
                listener.onStart(transition);
                return;
            case 10:
                listener.onEnd(transition);
                return;
            case 11:
                listener.onCancel(transition);
                return;
            case 12:
                listener.onPause();
                return;
            // Any value outside 9 to 12 falls through to onResume.
            default:
                listener.onResume();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 1:
                // The join yields each transport context that has at least one event, and distinct
                // collapses a context referenced by several events into one row.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        SerializerConfig builder = TransportContexts.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        int priorityValue = rawQuery.getInt(2);
                        // The stored integer priority is converted back through
                        // PriorityMapping.fromValue before building.
                        builder.priority = PriorityMapping.fromValue(priorityValue);
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text; a null column stays null, otherwise it
                        // is decoded with default flags back to the original bytes.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed in finally, so it is released even if building a
                    // context throws.
                    rawQuery.close();
                }
            default:
                EncodableEvent event = (EncodableEvent) obj;
                app.encoding.SerializerConfig encoder = TypeAdapters.serializerConfig;
                // Encodes the event with the shared serializer config into an in-memory stream and
                // returns the bytes collected there.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, stream);
                } catch (IOException e4) {
                }
                return stream.toByteArray();
        }
    }

    @Override
    public final void onComplete(TaskResult task) {
    }

    @Override
    public final Object construct() {
        // Variants 25 to 28 pick specific constructors; any other value builds a LinkedTreeMap.
        switch (this.variant) {
            case 25:
                return new TreeSet();
            case 26:
                return new LinkedHashSet();
            case 27:
                return new ArrayDeque();
            case 28:
                return new ArrayList();
            default:
                return new LinkedTreeMap();
        }
    }

    @Override
    public final Object then(TaskResult task) throws IOException {
        switch (this.variant) {
            case 2:
                return 403;
            case 3:
                return -1;
            default:
                Object result;
                // State is read under the task's lock, so complete, canceled, exception and result
                // are seen as one consistent snapshot.
                synchronized (task.lock) {
                    // Calling this before the task finishes fails the precondition check rather
                    // than waiting.
                    Preconditions.checkState("Task is not yet complete", task.complete);
                    if (task.canceled) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    // An IOException from the task is rethrown unchanged so callers can catch it
                    // as such, while any other exception is wrapped in RuntimeExecutionException.
                    if (IOException.class.isInstance(task.exception)) {
                        throw IOException.class.cast(task.exception);
                    }
                    Exception exception = task.exception;
                    if (exception != null) {
                        throw new RuntimeExecutionException(exception);
                    }
                    result = task.result;
                }
                BaseBundle bundle = (Bundle) result;
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are tried in order: registration_id, then unregistered, then error. For
                // example, a bundle holding only unregistered=abc returns abc, and one holding
                // only error=RST throws INSTANCE_ID_RESET.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    string = bundle.getString("unregistered");
                    if (string == null) {
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        // A bundle with none of the three keys is put into the message passed to
                        // M_2.k and is then reported as SERVICE_NOT_AVAILABLE.
                        M_2.k("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Collects every registered LibraryVersion and pairs the set with a process-wide
        // VersionRegistry; variant is not consulted here.
        Set versions = container.setOf(LibraryVersion.class);
        VersionRegistry registry = VersionRegistry.instance;
        // Lazy initialization with a double check: the unsynchronized read skips locking once the
        // registry exists. The second read inside the class lock stops a thread that lost the race
        // from replacing the instance another thread just stored.
        if (registry == null) {
            synchronized (VersionRegistry.class) {
                registry = VersionRegistry.instance;
                if (registry == null) {
                    registry = new VersionRegistry(0);
                    VersionRegistry.instance = registry;
                }
            }
        }
        return new VersionPublisher(versions, registry);
    }
}
