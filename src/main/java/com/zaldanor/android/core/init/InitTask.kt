package com.zaldanor.android.core.init

/** A piece of start-up work: it runs once, after its preconditions, in the order of its grade (lowest first). */
interface InitTask {
    val preconditions: List<InitTask>?
    val grade: Int
    fun run()
}
