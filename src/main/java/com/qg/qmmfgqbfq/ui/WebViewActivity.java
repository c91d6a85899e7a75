/*
 * Activity that picks a bundled HTML page from an int extra and loads it into a WebView. launcher
 * builds the intent. onCreate reads the code and finishes, before any layout is set, when the code
 * is unknown.
 */
package com.qg.qmmfgqbfq.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qg.qmmfgqbfq.R;

/**
 * Shows a page shipped in the app's assets: codes 0 and 4 the user agreement, 1 and 5 the privacy
 * policy. Any other code closes the screen.
 */
public class WebViewActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";

    public static void launcher(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page;
        // A missing extra reads as -1, which falls to the default branch.
        switch (getIntent().getIntExtra(EXTRA_TYPE, -1)) {
            case 0:
            case 4:
                page = "user_agreement.html";
                break;
            case 1:
            case 5:
                page = "privacy_policy.html";
                break;
            default:
                // finish then return skips setContentView, so no WebView is created.
                finish();
                return;
        }
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + page);
    }
}
