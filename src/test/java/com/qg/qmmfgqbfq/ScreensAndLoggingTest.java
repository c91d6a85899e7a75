/*
 * Holds two groups of checks. One walks the activities the package manifest declares, opens each
 * login and placeholder activity and looks for its expected text in the view tree. The other sends
 * entries through Logger and LogDispatcher into an in-test Sink to check formatting, tag filtering
 * and throwable text. Logger.dispatcher is a static field, so the test that replaces it puts the
 * old one back in a finally block.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.logging.LogDispatcher;
import app.logging.LogSink;
import app.logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensAndLoggingTest {

    /** Depth-first list of the views under root. */
    private static List<View> views(View root) {
        // The root comes first, then each child's whole subtree in child order.
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** Every login and placeholder activity in the manifest opens and shows its layout. */
    @Test
    public void loginAndPlaceholderScreensOpenAndShowTheirLayouts() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        int screens = 0, placeholders = 0, logins = 0;
        // GET_ACTIVITIES fills the activities array from the manifest.
        for (ActivityInfo info : pm.getPackageInfo("com.qg.qmmfgqbfq", PackageManager.GET_ACTIVITIES).activities) {
            String name = info.name;
            // The part after the last dot: "com.qg.app.placeholder.Layout7" gives "Layout7".
            String simple = name.substring(name.lastIndexOf('.') + 1);
            String expectedText;
            if (name.startsWith("com.qg.ringtone.screen.Screen")) {
                screens++;
                // Only digits are kept, so a simple name "Screen12" expects a TextView reading
                // "screen_12".
                expectedText = "screen_" + simple.replaceAll("\\D", "");
            } else if (name.startsWith("com.qg.app.placeholder.Layout")) {
                placeholders++;
                expectedText = "layout_" + simple.replaceAll("\\D", "");
            } else if (name.startsWith("com.qg.qmmfgqbfq.ui.mine.LoginBy")) {
                logins++;
                expectedText = "登录暂不可用";
            } else {
                // Activities outside the three prefixes are neither opened nor counted.
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            List<View> shown = views(activity.findViewById(android.R.id.content));
            boolean hasText = false;
            for (View v : shown) {
                hasText |= v instanceof TextView && expectedText.equals(((TextView) v).getText().toString());
                // On a login screen, every ImageView must have been created from the launcher icon
                // resource.
                if (v instanceof ImageView && name.contains("LoginBy")) {
                    assertEquals(name, R.mipmap.ic_launcher,
                            shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
                }
            }
            assertTrue(name + " shows " + expectedText, hasText);
        }
        // Fixed counts make the test fail if the manifest gains or loses an activity under any of
        // the three prefixes.
        assertEquals(47, screens);
        assertEquals(22, placeholders);
        assertEquals(2, logins);
    }

    /** Takes every entry, or only those with its tag. */
    private static class Sink implements LogSink {
        /**
         * Null accepts every tag; otherwise only entries carrying this exact tag are accepted.
         */
        final String acceptedTag;
        final List<String> lines = new ArrayList<>();

        Sink(String acceptedTag) {
            this.acceptedTag = acceptedTag;
        }

        @Override
        public void log(int priority, String tag, String message) {
            // One string per entry, "priority|tag|message"; a null tag is written as "null".
            lines.add(priority + "|" + tag + "|" + message);
        }

        @Override
        public boolean isLoggable(int priority, String tag) {
            return acceptedTag == null || acceptedTag.equals(tag);
        }
    }

    /** Logger.debug through the dispatcher to the sinks. */
    @Test
    public void debugFormatsTagsOnceAndReachesOnlyAcceptingSinks() {
        LogDispatcher dispatcher = new LogDispatcher();
        Sink all = new Sink(null), tagged = new Sink("T");
        // The listeners list is filled directly, all first and then tagged.
        dispatcher.listeners.add(all);
        dispatcher.listeners.add(tagged);
        // Restored in the finally block, so a failed assertion cannot leave this dispatcher in
        // place for other tests.
        LogDispatcher previous = Logger.dispatcher;
        Logger.dispatcher = dispatcher;
        try {
            // Arguments are applied as format arguments: "played 3 of list".
            Logger.debug("played %d of %s", 3, "list");
            // With no arguments the text passes through unformatted, so the lone percent sign is
            // kept.
            Logger.debug("100% done");
            // The tag applies to the next entry only; the later empty message is logged with a
            // null tag again.
            dispatcher.tag.set("T");
            Logger.debug("tagged");
            // An empty message is replaced by the fixed text "Empty/NULL log message".
            Logger.debug("");
        } finally {
            Logger.dispatcher = previous;
        }

        int d = Log.DEBUG;
        assertEquals(Arrays.asList(d + "|null|played 3 of list", d + "|null|100% done", d + "|T|tagged",
                d + "|null|Empty/NULL log message"), all.lines);
        // The tagged sink's isLoggable filter lets only the "T" entry through.
        assertEquals(Collections.singletonList(d + "|T|tagged"), tagged.lines);
    }

    /** Logger.debug's dispatcher appends a throwable's text, or logs it alone without a message. */
    @Test
    public void throwableTextIsAppendedToTheMessage() {
        LogDispatcher dispatcher = new LogDispatcher();
        Sink all = new Sink(null);
        dispatcher.listeners.add(all);
        IllegalStateException error = new IllegalStateException("broken");

        // Message, then " : ", then the throwable's stack trace.
        dispatcher.println(Log.WARN, "T", "failed", error);
        // With a null message only the stack trace is logged.
        dispatcher.println(Log.WARN, "T", null, error);

        // The expected text comes from the same AppUtils helper that builds the trace.
        String trace = app.util.AppUtils.stackTraceToString(error);
        assertEquals(Log.WARN + "|T|failed : " + trace, all.lines.get(0));
        assertEquals(Log.WARN + "|T|" + trace, all.lines.get(1));
    }
}
