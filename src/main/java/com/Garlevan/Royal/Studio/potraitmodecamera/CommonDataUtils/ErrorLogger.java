/*
 * Static hooks for logging exceptions and messages, which callers such as ShareUtils invoke from
 * catch blocks.
 */
package com.Garlevan.Royal.Studio.potraitmodecamera.CommonDataUtils;

public class ErrorLogger {
    public static void logException(Exception e) {}
    public static void logMessage(String tag, String message) {}
    public static void reportException(Exception e) {}
}
