package com.zaldanor.utils.stability;

import android.util.Log;

/** The app's logger: each call joins its arguments (a throwable as its stack trace) into one line. */
public final class LogUtils {
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        if (!CONFIG.logSwitch) return;
        StringBuilder message = new StringBuilder();
        if (contents != null) {
            for (Object content : contents) {
                if (message.length() > 0) message.append(' ');
                message.append(content instanceof Throwable
                        ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
            }
        }
        Log.println(priority, CONFIG.globalTag, message.toString());
    }

    public static final class Config {
        private volatile boolean logSwitch = true;
        private final String globalTag = "LogUtils";

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
