/*
 * Plain stand-in for the maker's ad and sign-in SDK (com.hhjz.adlib), which is not served.
 * It shows no ad: each request is noted in `requests` and its listener is told it loaded.
 * Nobody is signed in: the user is a visitor.
 */
package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class HHADSDK {
    /** Ad slots asked for, oldest first. */
    public static final List<String> requests = new ArrayList<>();
    private static final UserInfo USER = new UserInfo();

    private HHADSDK() {
    }

    public static void loadInner(Activity activity, String slot, String scene, InnerAdListener listener) {
        requests.add(slot);
        listener.onLoaded(slot);
    }

    public static void loadBanner(Activity activity, ViewGroup container, String slot, String scene) {
        requests.add(slot);
    }

    public static UserInfo getUserInfo(Context context) {
        return USER;
    }

    /** Told that an interstitial loaded. */
    public interface InnerAdListener {
        void onLoaded(String slot);
    }

    /** The signed-in user; with no sign-in, a visitor. */
    public static final class UserInfo {
        public boolean visitor = true;

        public boolean isVisitor() {
            return visitor;
        }
    }
}
