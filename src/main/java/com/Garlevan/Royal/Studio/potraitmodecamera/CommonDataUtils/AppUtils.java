package com.Garlevan.Royal.Studio.potraitmodecamera.CommonDataUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.Random;

public class AppUtils {
    private static final Random random = new Random();

    public static boolean isLoggingEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * A random int from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /**
     * Puts a non-empty message in front of the text already in the intent's EXTRA_TEXT.
     */
    public static void prepareShareIntent(Context context, Intent intent, String message) {
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + intent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
