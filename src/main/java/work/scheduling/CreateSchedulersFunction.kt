/*
 * Builds the scheduler list for a WorkManager setup: one SystemJobScheduler working off the
 * WorkDatabase and configuration, and one GreedyScheduler driven by the trackers and processor.
 * Because the object implements the six-argument function type, it can be passed wherever such a
 * factory is expected, and each call creates new scheduler instances.
 */
package work.scheduling

import android.content.Context
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

object CreateSchedulersFunction :
    (
        Context,
        Configuration,
        TaskExecutor,
        WorkDatabase,
        Trackers,
        Processor
    ) -> List<Scheduler> {

    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        database: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<Scheduler> {

        val systemJobScheduler = SystemJobScheduler(context, database, configuration)

        // Called with true every time the list is built, right after the system scheduler is
        // created.
        SystemJobServiceHelper.setComponentEnabled(
            context,
            SystemJobService::class.java,
            true
        )

        Logger.get().debug(
            TAG,
            "Created SystemJobScheduler and enabled SystemJobService"
        )

        // The GreedyScheduler gets its own WorkLauncherImpl over the same processor and executor
        // it receives.
        return listOf(
            systemJobScheduler,
            GreedyScheduler(
                context,
                configuration,
                trackers,
                processor,
                WorkLauncherImpl(
                    processor,
                    taskExecutor
                ),
                taskExecutor
            )
        )
    }
}
