package app.download

import app.attendance.db.SubjectDao

/**
 * Thin pass-through; return types and threading come from SubjectDao.
 */
class SubjectRepository(private val subjectDao: SubjectDao) {

    fun getSubjects() = subjectDao.getSubjectNames()

    fun getSubjectByName(subject: String) =
        subjectDao.getSubjectByName(subject)
}
