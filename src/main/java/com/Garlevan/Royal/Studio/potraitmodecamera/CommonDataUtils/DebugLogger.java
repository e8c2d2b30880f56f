/*
 * Writes an exception's stack trace to the Android debug log, but only when a context is given and
 * logging is enabled for it.
 */
package com.Garlevan.Royal.Studio.potraitmodecamera.CommonDataUtils;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DebugLogger {
    public static void logExceptionIfDebug(Context context,String message, Exception e) {
       // The null check runs first, so AppUtils.isLoggingEnabled is never given a null context.
       if(context!=null && AppUtils.isLoggingEnabled(context))
       {
           // The trace goes into an in-memory buffer so message and trace form one log entry; e
           // must be non-null.
           StringWriter sw = new StringWriter();
           PrintWriter pw = new PrintWriter(sw);
           e.printStackTrace(pw);
           pw.close();
           Log.d("DebugLogger", message + "\n" + sw);
       }
    }

    public static void logException(Exception e) {
    }

    public static void logMessage(String tag,String message) {
    }

    public static void reportException(Exception e) {

    }
}
