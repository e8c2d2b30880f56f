/*
 * Robolectric tests that check the sharing helpers' random wording and message formats, the
 * chooser and send intent that image sharing starts, debug-only exception logging and a list
 * spacing decoration. Each test builds its own input, except that the logging test turns on the
 * debuggable flag of the shared application info.
 */
package com.Garlevan.Royal.Studio.potraitmodecamera.CommonDataUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonDataUtilsTest {
    /**
     * A regex group that matches exactly one of the four intros, for use inside whole-string
     * message patterns.
     */
    private static final String INTRO = "(A beautiful|Cool|An Awesome|The best)";

    /**
     * Draws 400 times and keeps the distinct results, so the set-equality checks pass only if all
     * four words appear at least once and nothing else ever does.
     */
    private static Set<String> drawn(boolean praise) {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 400; i++) seen.add(praise ? ShareUtils.getRandomPraise() : ShareUtils.getRandomIntro());
        return seen;
    }

    @Test
    public void randomPraiseGivesEveryWordAndNothingElse() {
        assertEquals(new HashSet<>(Arrays.asList("beautiful", "cool", "awesome", "best")), drawn(true));
    }

    @Test
    public void randomIntroGivesEveryIntroAndNothingElse() {
        assertEquals(new HashSet<>(Arrays.asList("A beautiful", "Cool", "An Awesome", "The best")), drawn(false));
    }

    @Test
    public void shareMessageCarriesPraiseAndAppName() {
        String share = ShareUtils.buildShareMessage(RuntimeEnvironment.getApplication());
        // String.matches must cover the whole string, so the link after the newline has to be a
        // single run of non-whitespace characters.
        assertTrue(share, share.matches("Download the (beautiful|cool|awesome|best) Camera from the following link: \n\\S+"));
    }

    @Test
    public void downloadMessageCarriesIntroAndName() {
        // A null context is passed here, and the message is still expected to carry the given
        // name.
        String download = ShareUtils.buildDownloadMessage(null, "Snap");
        assertTrue(download, download.matches(INTRO + " application of \"Snap\" download from the following link: \n\\S+"));
    }

    /**
     * Consumes the next started-for-result activity and unwraps the send intent that the chooser
     * carries in EXTRA_INTENT.
     */
    private static Intent sent(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareImageStartsChooserForResultOverSendIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtils.shareImage(activity, "/sdcard/p.jpg", null, "Look");
        // Peeking leaves the started intent in place, so sent() can still take it below.
        ShadowActivity.IntentForResult started = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(108, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent send = sent(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File("/sdcard/p.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", send.getType());
        assertEquals("Camera", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotEquals(0, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The text is the message, a newline, then the download message; (.|\n)+ is used because a
        // dot does not match the newline inside that message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).matches("Look\n" + INTRO + " application of \"Camera\" download (.|\n)+"));
    }

    @Test
    public void shareImageWithoutMessageSendsDownloadMessageAndWithoutActivityStartsNothing() {
        // With a null activity nothing may be started, even on the application.
        ShareUtils.shareImage(null, "/sdcard/p.jpg", null, "Look");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With an empty message the text is the download message alone, with no leading line.
        ShareUtils.shareImage(activity, "/sdcard/p.jpg", null, "");
        assertTrue(sent(activity).getStringExtra(Intent.EXTRA_TEXT).matches(INTRO + " application of \"Camera\" download (.|\n)+"));
    }

    @Test
    public void debugLoggerLogsMessageAndTraceOnlyWhenDebuggable() {
        Context context = RuntimeEnvironment.getApplication();
        // The debuggable flag is not yet set, so this call and the null-context call must both log
        // nothing.
        DebugLogger.logExceptionIfDebug(context, "off", new Exception());
        DebugLogger.logExceptionIfDebug(null, "no context", new Exception());
        assertTrue(ShadowLog.getLogsForTag("DebugLogger").isEmpty());
        // Sets the flag on the application info that the logger checks, so only the next call
        // logs.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DebugLogger.logExceptionIfDebug(context, "failed", new IllegalStateException("boom"));
        String logged = ShadowLog.getLogsForTag("DebugLogger").get(0).msg;
        assertTrue(logged, logged.startsWith("failed\njava.lang.IllegalStateException: boom\n\tat "));
    }

    @Test
    public void spacingGivesHalfAtTheSidesAndFullOnTop() {
        final Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(context)) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 1; }
        });
        list.addItemDecoration(new SpacingItemDecoration(16));
        // A measure spec of 0 is UNSPECIFIED, and the layout to 100 by 100 creates the single
        // child read at index 0.
        list.measure(0, 0);
        list.layout(0, 0, 100, 100);
        Rect offsets = new Rect();
        list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(0), offsets);
        // With a spacing of 16, the left and right offsets are 16 / 2 = 8, the top is the full 16
        // and the bottom is 0.
        assertEquals(new Rect(8, 16, 8, 0), offsets);
    }
}
