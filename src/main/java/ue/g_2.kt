package ue

/** A key of a coroutine context element. */
interface g_2
