/*
 * Coroutine body that reads the current AttendanceState from state and sets the shared loading
 * flag to match. On a SuccessResult it either installs the result file through ApkInstaller or, if
 * this app may not yet install packages, opens the unknown-sources settings screen once through
 * launcher. create rebuilds the object with the same captured values for a new completion, and
 * invoke does that and runs invokeSuspend at once. requested and launched are MutableStates owned
 * by the caller, so their values persist from one run to the next.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.install.ApkInstaller;

import app.model.AttendanceState;
import app.model.DoneState;
import app.model.ErrorResult;
import app.model.LoadingState;
import app.model.Progress;
import app.model.SuccessResult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.self.attendance.R;


import java.io.File;

import qe.z_2;

import kotlinx.coroutines.CoroutineScope;

public final class InstallPermissionCheck extends we.i implements Function2<Object, Object, Object> {

    public final Context context;
    public final Activity activity;
    public final ActivityResultLauncher launcher;
    public final State state;
    public final MutableState loading;
    public final MutableState requested;
    public final MutableState launched;

    public InstallPermissionCheck(Context context, Activity activity, ActivityResultLauncher launcher, State state, MutableState loading, MutableState requested, MutableState launched, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.activity = activity;
        this.launcher = launcher;
        this.state = state;
        this.loading = loading;
        this.requested = requested;
        this.launched = launched;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InstallPermissionCheck(this.context, this.activity, this.launcher, this.state, this.loading, this.requested, this.launched, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstallPermissionCheck)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the start value, so the body below runs only on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(result);
        AttendanceState current = (AttendanceState)this.state.getValue();
        Context context = this.context;
        if(current instanceof SuccessResult) {
            this.loading.setValue(Boolean.TRUE);
            File file = ((SuccessResult)current).getFile();
            // With the permission granted the file goes to ApkInstaller; if activity is null
            // nothing is installed and loading stays true.
            if(context.getPackageManager().canRequestPackageInstalls()) {
                Activity activity = this.activity;
                if(activity != null) {
                    ApkInstaller.install(activity, file);
                }
            } else if(!((Boolean)this.requested.getValue()).booleanValue()) {
                // Ask once for the permission to install from unknown sources
                this.launched.setValue(Boolean.TRUE);
                // Because requested is set before launching, a later run with the same state
                // reaches the toast branch instead of opening settings again.
                this.requested.setValue(Boolean.TRUE);
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
                this.launcher.launch(intent);
            } else {
                // Reached when the permission is still missing after one request; 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.unknown_sources_install_permission_not_granted), 0).show();
            }
        } else if(current instanceof DoneState) {
            // DoneState and Progress clear the loading flag, while LoadingState and ErrorResult
            // set it; a state of any other type leaves it unchanged.
            this.loading.setValue(Boolean.FALSE);
        } else if(current instanceof Progress) {
            this.loading.setValue(Boolean.FALSE);
        } else if(current instanceof LoadingState) {
            this.loading.setValue(Boolean.TRUE);
        } else if(current instanceof ErrorResult) {
            this.loading.setValue(Boolean.TRUE);
            // Besides setting loading, an error shows its own message in a short toast.
            Toast.makeText(context, ((ErrorResult)current).getMessage(), 0).show();
        }

        return z_2.a;
    }
}
