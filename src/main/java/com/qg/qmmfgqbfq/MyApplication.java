/*
 * Holds the application in a static field and counts started activities to tell a return to the
 * foreground from a move between activities. The count rises in onActivityStarted and falls in
 * onActivityStopped. When it drops to zero outside a configuration change, the app is marked as
 * gone to background, and the next start from zero clears the mark and posts on the default
 * EventBus.
 */
package com.qg.qmmfgqbfq;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.qg.qmmfgqbfq.bean.HotSetUpToFront;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the application for code without a context, and posts HotSetUpToFront when the app
 * comes back to the foreground (a start after all its activities were stopped).
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private int startedActivities = 0;
    private boolean wentToBackground = false;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before callbacks are registered; getInstance returns null until this line runs.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment tests the count from before this start, so only the first
                // started activity can post. A cold start never posts, because wentToBackground is
                // still false.
                if (startedActivities++ == 0 && wentToBackground) {
                    wentToBackground = false;
                    EventBus.getDefault().post(new HotSetUpToFront());
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // A rotation stops and restarts the activity, and skipping the flag then keeps it
                // from counting as a return to the foreground.
                if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
                    wentToBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
