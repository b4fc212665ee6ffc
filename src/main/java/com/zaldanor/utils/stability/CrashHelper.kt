package com.zaldanor.utils.stability

import android.app.Application
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Records uncaught exceptions: a report file in the given folder and a call to onCrash, then the default handling. */
object CrashHelper {
    fun init(app: Application, crashDirPath: String, onCrash: (String, Throwable) -> Unit) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            val time = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
            val message = "crash at $time in ${app.packageName} on thread ${thread.name}\n" +
                Log.getStackTraceString(throwable)
            try {
                val dir = File(crashDirPath)
                dir.mkdirs()
                File(dir, "crash_$time.txt").writeText(message)
            } catch (ignored: Exception) {
                // the report file is best effort
            }
            try {
                onCrash(message, throwable)
            } catch (ignored: Exception) {
            }
            previous?.uncaughtException(thread, throwable)
        }
    }
}
