package qd;

/** WorkManager's own blob-to-NetworkRequestCompat converter (internal to Kotlin callers). */
public final class WorkNetworkRequest {
    private WorkNetworkRequest() {}

    public static androidx.work.impl.utils.NetworkRequestCompat fromBlob(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.toNetworkRequest$work_runtime(bytes);
    }
}
