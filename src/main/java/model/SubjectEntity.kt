package model

typealias SubjectEntity = schedule.model.SubjectEntity
