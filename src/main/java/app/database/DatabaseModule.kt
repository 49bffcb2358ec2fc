/*
 * Provides the app's Room database, its DAOs, the repositories over them and the backup manager to
 * Hilt's singleton component. The database and repositories are singletons, so every screen and
 * worker shares one instance. DAOs are unscoped and are fetched from that single database on each
 * injection. The backup manager combines all three repositories, the preference store and the
 * application context.
 */
package app.database

import android.content.Context
import androidx.room.Room
import app.attendance.db.SubjectDao
import app.compat.MultiKindAdapter
import app.coroutines.BackupManager
import app.db.AttendanceDao
import app.db.ScheduleDao
import app.download.AttendanceRepository
import app.download.ClassScheduleRepository
import app.download.SubjectRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Room opens the database file on first access, not here.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).build()

    /**
     * Unscoped, so each injection asks the database for its DAO.
     */
    @Provides
    fun provideSubjectDao(database: AppDatabase): SubjectDao = database.subjectDao()

    @Provides
    fun provideAttendanceDao(database: AppDatabase): AttendanceDao = database.attendanceDao()

    @Provides
    fun provideScheduleDao(database: AppDatabase): ScheduleDao = database.scheduleDao()

    /**
     * Each repository wraps the DAO of its own table.
     */
    @Provides
    @Singleton
    fun provideSubjectRepository(dao: SubjectDao): SubjectRepository = SubjectRepository(dao)

    @Provides
    @Singleton
    fun provideAttendanceRepository(dao: AttendanceDao): AttendanceRepository = AttendanceRepository(dao)

    @Provides
    @Singleton
    fun provideClassScheduleRepository(dao: ScheduleDao): ClassScheduleRepository = ClassScheduleRepository(dao)

    /** Backups are JSON; keys a newer version adds are skipped when reading. */
    @Provides
    @Singleton
    fun provideBackupManager(
        attendanceRepository: AttendanceRepository,
        subjectRepository: SubjectRepository,
        classScheduleRepository: ClassScheduleRepository,
        preferenceStore: MultiKindAdapter,
        @ApplicationContext context: Context,
    ): BackupManager = BackupManager(
        Json { ignoreUnknownKeys = true },
        attendanceRepository,
        subjectRepository,
        classScheduleRepository,
        preferenceStore,
        context,
    )
}
