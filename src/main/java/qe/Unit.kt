package qe

typealias Unit = kotlin.Unit
