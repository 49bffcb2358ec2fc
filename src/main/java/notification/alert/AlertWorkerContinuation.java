/*
 * Continuation for MissedAttendanceAlertWorker.doWork: on resume it records the result, sets the
 * top bit of label and calls doWork again with itself.
 */
package notification.alert;

import in.galtania.driftly.notification.worker.MissedAttendanceAlertWorker;

public final class AlertWorkerContinuation extends we.c_2 {
    public Object result;
    public int label;
    public final MissedAttendanceAlertWorker worker;

    public AlertWorkerContinuation(MissedAttendanceAlertWorker worker, we.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.worker.doWork(this);
    }
}
