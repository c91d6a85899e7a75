/*
 * Plain stand-in for the maker's privacy-consent SDK (com.hhjz.pdlib), which is not served:
 * only the listener a screen implements to hear the user's answer.
 */
package com.hhjz.pdlib;

public final class AppStartPrivacyBuilder {
    private AppStartPrivacyBuilder() {
    }

    /** Told whether the user agreed to the privacy terms. */
    public interface AgreeListener {
        void agree();

        void disagree();
    }
}
