/*
 * Opens each screen reachable from the main screen's mine tab and checks where its clicks lead:
 * which activity starts, with which WebViewActivity.EXTRA_TYPE code, which toast appears, what
 * goes on the clipboard and when the screen finishes. clickAndGetStarted clicks, idles the main
 * looper so posted work runs, then takes the next intent the activity started. The about screen
 * depends on visitor state, so signOut sets the user back to visitor after every test.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.hhjz.adlib.HHADSDK;
import com.qg.qmmfgqbfq.databinding.FragmentMineBinding;
import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.WebViewActivity;
import com.qg.qmmfgqbfq.ui.mine.AboutUsActivity;
import com.qg.qmmfgqbfq.ui.mine.ContactUsActivity;
import com.qg.qmmfgqbfq.ui.mine.SuggestionActivity;
import com.qg.qmmfgqbfq.ui.sdkInfo.PermissionSettingActivity;
import com.qg.qmmfgqbfq.ui.sdkInfo.SecretSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @After
    public void signOut() {
        // aboutHidesRateAndUpdateForVisitorOnly turns the visitor flag off; without this reset the
        // tests that run after it would see a signed-in user.
        HHADSDK.getUserInfo(null).visitor = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the click started nothing, as the check-update row shows.
     */
    private static Intent clickAndGetStarted(Activity activity, View view) {
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mineTabMenuOpensEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.tabMine.performClick();
        idle();
        FragmentMineBinding mine = activity.getMineFragment().binding;
        // Empties the queue of activities started during setup and the tab switch, so each later
        // check reads only the intent its own click produced.
        while (shadowOf(activity).getNextStartedActivity() != null) { }

        assertOpens(SuggestionActivity.class, clickAndGetStarted(activity, mine.suggestionView));
        Intent agreement = clickAndGetStarted(activity, mine.userAgreementView);
        assertOpens(WebViewActivity.class, agreement);
        // This page uses code 0 for the user agreement and code 1 for the privacy policy.
        assertEquals(0, agreement.getIntExtra(WebViewActivity.EXTRA_TYPE, -1));
        Intent privacy = clickAndGetStarted(activity, mine.privacyPolicyView);
        assertEquals(1, privacy.getIntExtra(WebViewActivity.EXTRA_TYPE, -1));
        assertOpens(SecretSettingActivity.class, clickAndGetStarted(activity, mine.privacySettingView));
        assertOpens(ContactUsActivity.class, clickAndGetStarted(activity, mine.contactUsView));
        // Check update only says so.
        assertNull(clickAndGetStarted(activity, mine.checkUpdateView));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // The user's ring lists sit on the same page.
        assertTrue(activity.getMineFragment().getChildFragmentManager().getFragments().size() == 1);
    }

    @Test
    public void suggestionRefusesEmptyTextAndAcceptsTypedOne() {
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // The options act as a single choice: selecting the third clears the second.
        activity.binding.optionSecond.performClick();
        activity.binding.optionThird.performClick();
        assertFalse(activity.binding.optionSecond.isSelected());
        assertTrue(activity.binding.optionThird.isSelected());

        // Text of spaces only counts as empty, so submit shows the hint toast and the screen stays
        // open.
        activity.binding.etContent.setText("   ");
        activity.binding.submitView.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.binding.etContent.setText("希望多些铃声");
        // Typed text selects the submit view before any click, and submitting then thanks the user
        // and finishes the screen.
        assertTrue(activity.binding.submitView.isSelected());
        activity.binding.submitView.performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutHidesRateAndUpdateForVisitorOnly() {
        // A fresh test starts as a visitor, so the rate and update rows are hidden while feedback
        // and share still work; share wraps its intent in a chooser.
        AboutUsActivity visitor = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(View.GONE, visitor.binding.rateView.getVisibility());
        assertEquals(View.GONE, visitor.binding.updateView.getVisibility());
        assertOpens(SuggestionActivity.class, clickAndGetStarted(visitor, visitor.binding.feedbackView));
        Intent share = clickAndGetStarted(visitor, visitor.binding.shareView);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // The flag must change before the second screen is built, because the rows' visibility is
        // set when the screen is set up.
        HHADSDK.getUserInfo(visitor).visitor = false;
        AboutUsActivity user = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(View.VISIBLE, user.binding.rateView.getVisibility());
        assertEquals(View.VISIBLE, user.binding.updateView.getVisibility());
        Intent rate = clickAndGetStarted(user, user.binding.rateView);
        // The rate row opens the market page for this app's own package id.
        assertEquals("market://details?id=" + user.getPackageName(), rate.getDataString());
        user.binding.updateView.performClick();
        // The update row shows the screen's own tip dialog rather than the toast the mine tab
        // uses.
        assertTrue(user.tipDialog.dialog.isShowing());
        assertEquals("当前已是最新版本", user.tipDialog.binding.contentText.getText().toString());
    }

    @Test
    public void contactCopiesQqNumber() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals("QQ群：123456789", activity.binding.tvQqGroup.getText().toString());
        // Copy places only the digits on the clipboard, without the label shown in the text view.
        activity.binding.copyView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("QQ群号已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacySettingsOpensPagesAndPermissionList() {
        SecretSettingActivity activity = Robolectric.buildActivity(SecretSettingActivity.class).setup().get();
        Intent privacy = clickAndGetStarted(activity, activity.findViewById(R.id.tv_privacy_policy));
        // This screen uses codes 5 and 4 for the same two pages that the mine tab opens with 1 and
        // 0.
        assertEquals(5, privacy.getIntExtra(WebViewActivity.EXTRA_TYPE, -1));
        Intent agreement = clickAndGetStarted(activity, activity.findViewById(R.id.tv_user_agreement));
        assertEquals(4, agreement.getIntExtra(WebViewActivity.EXTRA_TYPE, -1));
        assertOpens(PermissionSettingActivity.class,
                clickAndGetStarted(activity, activity.findViewById(R.id.tv_permission_setting)));
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionRowsShowStateAndReReadOnReturn() {
        PermissionSettingActivity activity = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_dialog_permission);
        idle();
        assertEquals(6, list.getAdapter().getItemCount());
        // Row 1 is the microphone.
        View audioState = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_permission_change);
        assertFalse(audioState.isSelected());

        // The row's state view is also its button: it opens this app's page in the system
        // settings.
        Intent settings = clickAndGetStarted(activity, audioState);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // Granting the permission and then returning with RESULT_CANCELED shows the row is re-read
        // on return whatever the result code, which turns its state view selected.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        View after = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_permission_change);
        assertTrue(after.isSelected());
    }

    @Test
    public void webPageShowsThePageForEachCode() {
        SecretSettingActivity caller = Robolectric.buildActivity(SecretSettingActivity.class).setup().get();
        String[] pages = {"user_agreement", "privacy_policy", null, null, "user_agreement", "privacy_policy"};
        for (int code : new int[]{0, 1, 4, 5}) {
            WebViewActivity.launcher(caller, code);
            Intent intent = shadowOf(caller).getNextStartedActivity();
            // The intent launcher started from the caller is replayed to build the page itself.
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            WebView webView = activity.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + pages[code] + ".html", shadowOf(webView).getLastLoadedUrl());
        }
        WebViewActivity.launcher(caller, 2);
        Intent unknown = shadowOf(caller).getNextStartedActivity();
        // Code 2 has no page, and the page finishes during its own setup.
        assertTrue(Robolectric.buildActivity(WebViewActivity.class, unknown).setup().get().isFinishing());
    }
}
