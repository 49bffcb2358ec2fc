package androidx.lifecycle

import androidx.work.Operation

/** Live state of a WorkManager operation (as launchOperation keeps it): starts IN_PROGRESS. */
class d0_2(kind: Int) : MutableLiveData<Any?>(Operation.IN_PROGRESS)
