/*
 * Wraps a SubjectDao and passes every call straight to it: queries for subject names, single
 * subjects and counts, plus suspend calls used for backup and restore that read, delete and
 * bulk-insert SubjectEntity rows.
 */
package app.download

import app.attendance.db.SubjectDao
import schedule.model.SubjectEntity

class SubjectRepository(val subjectDao: SubjectDao) {

    fun getSubjects() = subjectDao.getSubjectNames()

    fun getSubjectByName(subject: String) =
        subjectDao.getSubjectByName(subject)

    val dao: SubjectDao get() = subjectDao

    fun getAllSubjects() = subjectDao.getAllSubjects()

    fun getSubjectCount() = subjectDao.getSubjectCount()

    /**
     * Returns the same result as getSubjectByName rather than a separate existence check.
     */
    fun existsByName(subject: String) = subjectDao.getSubjectByName(subject)

    suspend fun getAllForBackup(): List<SubjectEntity> = subjectDao.getAll()

    suspend fun deleteAll() = subjectDao.deleteAll()

    suspend fun restore(subjects: List<SubjectEntity>) = subjectDao.insertAll(subjects)
}
