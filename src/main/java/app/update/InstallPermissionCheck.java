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

import app.lambda.i1_2;

import com.self.attendance.R;

import app.platform.k_2;

import java.io.File;

import qe.z_2;

import qf.a0_2;

/**
 * Reacts to the current attendance state by updating loading, and for a successful result installs
 * the file or asks for install permission.
 */
public final class InstallPermissionCheck extends we.i implements ef.e_2 {

    public final Context context;
    public final Activity activity;
    public final k_2 launcher;
    public final i1_2 state;
    public final i1_2 loading;
    public final i1_2 requested;
    public final i1_2 launched;

    public InstallPermissionCheck(Context context, Activity activity, k_2 launcher, i1_2 state, i1_2 loading, i1_2 requested, i1_2 launched, ue.c_2 completion) {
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
    public final ue.c_2 create(Object value, ue.c_2 completion) {
        return new InstallPermissionCheck(this.context, this.activity, this.launcher, this.state, this.loading, this.requested, this.launched, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstallPermissionCheck)this.create((a0_2)scope, (ue.c_2)completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qe.a_2.f(result);
        // A state that matches none of the branches below leaves loading unchanged.
        AttendanceState current = (AttendanceState)this.state.getValue();
        Context context = this.context;
        if(current instanceof SuccessResult) {
            this.loading.setValue(Boolean.TRUE);
            File file = ((SuccessResult)current).file;
            // Without this permission the file cannot be installed, so the user is first sent to
            // the settings screen.
            if(context.getPackageManager().canRequestPackageInstalls()) {
                Activity activity = this.activity;
                // With no activity the install is skipped silently, and loading stays true.
                if(activity != null) {
                    ApkInstaller.install(activity, file);
                }
            } else if(!((Boolean)this.requested.getValue()).booleanValue()) {
                // Ask once for the permission to install from unknown sources
                this.launched.setValue(Boolean.TRUE);
                // requested is set before the settings screen opens, so a later pass with the
                // permission still missing shows a toast instead of reopening settings.
                this.requested.setValue(Boolean.TRUE);
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
                this.launcher.a(intent);
            } else {
                Toast.makeText(context, context.getString(R.string.unknown_sources_install_permission_not_granted), 0).show();
            }
        } else if(current instanceof DoneState) {
            this.loading.setValue(Boolean.FALSE);
        } else if(current instanceof Progress) {
            this.loading.setValue(Boolean.FALSE);
        } else if(current instanceof LoadingState) {
            this.loading.setValue(Boolean.TRUE);
        } else if(current instanceof ErrorResult) {
            this.loading.setValue(Boolean.TRUE);
            // The error's own message is shown as a short toast.
            Toast.makeText(context, ((ErrorResult)current).message, 0).show();
        }

        return z_2.a;
    }
}
