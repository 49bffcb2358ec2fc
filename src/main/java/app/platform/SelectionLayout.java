/*
 * Holds two untyped slots, handle and state, plus a flag, and reads them according to kind, which
 * the chosen constructor sets. Kind 0 keeps a back-event channel and its Job. Kind 1 keeps a lock
 * and a listener queue, and kind 2 a long map and pointer changes. Kind 3 keeps an API client and
 * features, kind 4 a selectable and its info, and kind 5 a selection manager. Each method reads
 * the slots as the types of one kind only.
 */
package app.platform;

import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;

import androidx.datastore.preferences.protobuf.r_2;
import androidx.lifecycle.j0_2;

import api.ApiClient;

import kotlinx.coroutines.channels.BufferOverflow;
import channels.EventChannel;

import client.Client;

import collection.LongMap;

import common.Payload;
import common.Preconditions;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import features.Feature;

import kotlin.jvm.functions.Function2;

import handles.HandleState;

import input.PointerChange;
import input.PointerIds;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CancellationException;

import layout.Adjustment;
import androidx.compose.ui.layout.LayoutCoordinates;

import parcel.ParcelHelper;

import runnables.TaskRunnable;

import app.lambda.ChangelogHolder;

import selection.CrossStatus;
import selection.Selectable;
import selection.SelectionManager;

import tasks.Listener;
import tasks.Task;
import tasks.TaskCompletion;

import telemetry.ServiceProxy;
import telemetry.TelemetryClient;

import text.TextRange;

import util.Channels;
import util.RequestHolder;

public final class SelectionLayout {
    public final int kind;
    public Object handle;
    public boolean flag;
    public Object state;

    public SelectionLayout() {
        this.kind = 1;
        this.handle = new Object();
    }

    /**
     * Scans the pointer changes in order and returns the pressed state of the first one whose id
     * matches j. If no change has that id, the result is false.
     */
    public boolean isSelected(long j) {
        Object obj;
        List e = (List) ((ChangelogHolder) this.state).entries;
        int size = e.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = e.get(i);
            if (PointerIds.same(((PointerChange) obj).id, j)) {
                break;
            }
            i++;
        }
        PointerChange pointerChange = (PointerChange) obj;
        return pointerChange != null ? pointerChange.pressed : false;
    }

    /**
     * Stops both sides: the channel is closed or cancelled with a CancellationException, then the
     * collecting Job is cancelled.
     */
    public void onBackCancelled() {
        ((EventChannel) this.handle).closeOrCancel(new CancellationException("onBack cancelled"), true);
        ((Job) this.state).cancel(null);
    }

    public void sendRequest(Client client, TaskCompletion completion) {
        try {
            Payload e = (Payload) ((RequestHolder) ((ApiClient) this.state).holder).request;
            com.google.android.gms.common.internal.a_2 gmsClient = (TelemetryClient) client;
            IInterface iInterface;
            // Checks the connection under the client's lock. A state field equal to 5 throws
            // DeadObjectException, and a client that is not connected throws
            // IllegalStateException.
            synchronized (gmsClient.f) {
                if (gmsClient.m == 5) {
                    throw new DeadObjectException();
                }
                if (!gmsClient.i()) {
                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                }
                iInterface = gmsClient.j;
                Preconditions.checkNotNull(iInterface, "Client is connected but service is null");
            }
            ServiceProxy serviceProxy = (ServiceProxy) iInterface;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(serviceProxy.descriptor);
            int i = ParcelHelper.flags;
            // Writes a presence marker before the payload: 0 alone for null, or 1 followed by the
            // payload's parcel form.
            if (e == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                e.writeToParcel(obtain, 0);
            }
            try {
                // Flag 1 is Binder's one-way flag, so no reply parcel is passed and the call does
                // not wait for the remote side.
                serviceProxy.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            // Completion is signalled only if transact returned without throwing; any failure is
            // rethrown unchecked instead.
            completion.complete();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public CrossStatus getCrossing() {
        r_2 info = (r_2) this.state;
        int i = info.b;
        int i2 = info.c;
        // Compares the two info values. For example, b 3 and c 7 gives NOT_CROSSED, b 7 and c 3
        // gives CROSSED, and equal values give COLLAPSED.
        if (i < i2) {
            return CrossStatus.NOT_CROSSED;
        }
        if (i > i2) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    /**
     * Restores the stored range only while flag is still true; updateSelection clears the flag
     * once it produces a different range.
     */
    public void applyPending() {
        if (this.flag) {
            SelectionManager.restore((SelectionManager) this.state, (TextRange) this.handle);
        }
    }

    public long updateSelection(LayoutCoordinates coordinates, long j, boolean z, Adjustment adjustment) {
        SelectionManager manager = (SelectionManager) this.state;
        long c = SelectionManager.adjust(manager, coordinates, j, z, false, adjustment, false);
        if (!TextRange.isEqual((TextRange) this.handle, c)) {
            this.flag = false;
        }
        // A collapsed result means the handle state is Cursor; any other result means Selection.
        manager.setHandleState(TextRange.isCollapsed(c) ? HandleState.Cursor : HandleState.Selection);
        return c;
    }

    public void drainQueue(Task task) {
        // Only one thread drains at a time: a second caller sees flag set and returns. The running
        // drainer still picks up listeners added meanwhile, because it polls until the queue is
        // empty.
        synchronized (this.handle) {
            if (((ArrayDeque) this.state) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            Listener listener;
            synchronized (this.handle) {
                listener = (Listener) ((ArrayDeque) this.state).poll();
                if (listener == null) {
                    this.flag = false;
                    return;
                }
            }
            // Waits for any current holder of the listener's lock before dispatching.
            synchronized (listener.lock) {
            }
            // Each listener runs on its own executor, and the queue lock is not held during
            // execute.
            listener.executor.execute(new TaskRunnable(1, listener, task, false));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + getCrossing() + ", info=\n\t" + ((r_2) this.state) + ')';
            default:
                return super.toString();
        }
    }

    public SelectionLayout(boolean z, Selectable selectable, r_2 info) {
        this.kind = 4;
        this.flag = z;
        this.handle = selectable;
        this.state = info;
    }

    public SelectionLayout(ApiClient apiClient, Feature[] features) {
        this.kind = 3;
        this.state = apiClient;
        this.handle = features;
        this.flag = false;
    }

    public SelectionLayout(LongMap longMap, ChangelogHolder changelogHolder) {
        this.kind = 2;
        this.handle = longMap;
        this.state = changelogHolder;
    }

    /**
     * Launches the collecting coroutine immediately and keeps its Job in state, so onBackCancelled
     * can cancel it.
     */
    public SelectionLayout(CoroutineScope scope, boolean z, Function2 action, PredictiveBackCallback callback) {
        this.kind = 0;
        this.flag = z;
        this.handle = Channels.create(-2, 4, BufferOverflow.SUSPEND);
        this.state = CoroutineBuilders.launch(scope, null, null, new j0_2(callback, action, this, null, 1), 3);
    }

    /**
     * Leaves handle unset; a TextRange must be stored there before applyPending or updateSelection
     * reads it.
     */
    public SelectionLayout(SelectionManager selectionManager) {
        this.kind = 5;
        this.state = selectionManager;
        this.flag = true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
