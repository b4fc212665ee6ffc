package com.zaldanor.android.core.init

import androidx.lifecycle.MutableLiveData
import com.zaldanor.utils.stability.LogUtils

/** Runs the app's init tasks by grade, and tells whether the user has agreed to the privacy policy. */
object InitGrade {
    private val privacyAgreed = MutableLiveData<Boolean>()
    private val done = mutableSetOf<Class<out InitTask>>()

    fun isPrivacyAgreed(): MutableLiveData<Boolean> = privacyAgreed

    /** Runs each task once: lower grades first, a task's preconditions before it. */
    @Synchronized
    fun run(tasks: List<InitTask>) {
        tasks.sortedBy { it.grade }.forEach { runTask(it) }
    }

    private fun runTask(task: InitTask) {
        if (!done.add(task.javaClass)) return
        task.preconditions?.forEach { runTask(it) }
        try {
            task.run()
        } catch (e: Exception) {
            LogUtils.e("init task ${task.javaClass.simpleName} failed", e)
        }
    }
}
