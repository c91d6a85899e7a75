/*
 * Covers the teenager mode flow. TeenagerActivity offers three time-limit options, each opening
 * SetPasswordActivity, whose four EditText boxes take one digit each. Filling the last box
 * triggers the check. The tests cover setting and confirming a password, a mismatched
 * confirmation, switching the mode off, and the UsageLimitService countdown that closes the app.
 * State is read back through TeenagerModeUtils and the application's started and stopped services.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.core.main.util.TeenagerModeUtils;

import com.qg.qmmfgqbfq.databinding.ActivitySetPasswordBinding;
import com.qg.qmmfgqbfq.databinding.ActivityTeenagerBinding;
import com.qg.qmmfgqbfq.service.PlayerService;
import com.qg.qmmfgqbfq.service.UsageLimitService;
import com.qg.qmmfgqbfq.ui.teenager.TeenagerActivity;
import com.qg.qmmfgqbfq.ui.teenager.password.SetPasswordActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {
    /**
     * The Robolectric application for this test; shared preferences and recorded services start
     * empty in each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks option 0-2 (only its icon shows) and opens the password screen it asks for. */
    private SetPasswordActivity chooseOption(int option) {
        // Each call builds a new TeenagerActivity and checks its icons before opening the password
        // screen.
        TeenagerActivity teenager = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        ActivityTeenagerBinding binding = teenager.binding;
        View[] options = {binding.firstOptionLayout, binding.secondOptionLayout, binding.thirdOptionLayout};
        options[option].performClick();
        // Four icons against three options: for any option, useIcon4 must stay hidden.
        View[] icons = {binding.useIcon1, binding.useIcon2, binding.useIcon3, binding.useIcon4};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(i == option ? View.VISIBLE : View.GONE, icons[i].getVisibility());
        }
        // The started intent carries the chosen option to the password screen.
        Intent next = shadowOf(teenager).getNextStartedActivity();
        return Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
    }

    private static EditText[] boxes(SetPasswordActivity screen) {
        ActivitySetPasswordBinding b = screen.binding;
        // The four boxes in typing order, one digit per box.
        return new EditText[] {b.newPasswordInput, b.confirmPasswordInput, b.codeInputOne, b.codeInputTwo};
    }

    private static void type(SetPasswordActivity screen, String code) {
        for (int i = 0; i < 4; i++) {
            // code must have at least four characters, or substring throws; filling the fourth box
            // submits the entry.
            boxes(screen)[i].setText(code.substring(i, i + 1));
        }
    }

    private static String shown(SetPasswordActivity screen) {
        StringBuilder text = new StringBuilder();
        for (EditText box : boxes(screen)) {
            // An empty result means all four boxes were cleared.
            text.append(box.getText());
        }
        return text.toString();
    }

    /** Choose 60 minutes, set 1234 twice; the mode is on and the countdown service starts. */
    @Test
    public void choosingALimitAndConfirmingAPasswordTurnsTheModeOn() {
        // Option 1 maps to a 60-minute limit, as the service extra checked below shows.
        SetPasswordActivity screen = chooseOption(1);
        assertEquals("设置密码开启", screen.binding.titleText.getText().toString());
        type(screen, "1234");
        assertEquals("确认密码", screen.binding.titleText.getText().toString());
        // After the first entry the boxes are cleared and the title asks for confirmation.
        assertEquals("", shown(screen));
        type(screen, "1234");

        assertEquals("1234", TeenagerModeUtils.getPassword(app));
        assertTrue(TeenagerModeUtils.isTeenagerMode(app));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UsageLimitService.class.getName(), service.getComponent().getClassName());
        // max_minutes is read as a long; 0 is only the default when the extra is absent.
        assertEquals(60L, service.getLongExtra("max_minutes", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDifferentConfirmationIsRefusedAndAskedAgain() {
        // Option 0; the first entry is 1234 and the mismatched confirmation is 5678.
        SetPasswordActivity screen = chooseOption(0);
        type(screen, "1234");
        type(screen, "5678");
        assertEquals("密码和上次不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(screen));
        assertEquals("", TeenagerModeUtils.getPassword(app));
        assertFalse(TeenagerModeUtils.isTeenagerMode(app));
        // A mismatch starts no service and leaves the screen open.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(screen.isFinishing());

        // The retry is checked against the first entry, so 1234 now succeeds.
        type(screen, "1234");
        assertEquals("1234", TeenagerModeUtils.getPassword(app));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withTheModeOnTheRightPasswordTurnsItOffAndAWrongOneIsCleared() {
        // The password is written straight to the "password" key in the same prefs file the app
        // uses, and the mode is switched on with a limit of "40".
        app.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                .putString("password", "1234").commit();
        TeenagerModeUtils.setTeenagerMode(app, true, "40");
        SetPasswordActivity screen = chooseOption(2);
        // With the mode already on, the screen asks for the existing password instead of setting a
        // new one.
        assertEquals("输入密码", screen.binding.titleText.getText().toString());

        // A wrong password clears the boxes and keeps the mode on.
        type(screen, "9999");
        assertEquals("密码输入错误,请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(screen));
        assertTrue(TeenagerModeUtils.isTeenagerMode(app));
        assertFalse(screen.isFinishing());

        type(screen, "1234");
        assertEquals("未成年模式已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(TeenagerModeUtils.isTeenagerMode(app));
        // Turning the mode off stops the countdown service.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(UsageLimitService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void whenTheLimitRunsOutTheAppSaysSoAndExitsThreeSecondsLater() {
        // A registered app task lets the test see the service close the app through
        // isFinishedAndRemoved.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
        Intent start = new Intent(app, UsageLimitService.class).putExtra("max_minutes", 1L);
        // create and startCommand hand the service a one-minute limit.
        UsageLimitService service =
                Robolectric.buildService(UsageLimitService.class, start).create().startCommand(0, 1).get();
        Looper looper = Looper.getMainLooper();

        // Five seconds in, the limit has not passed, so no toast is shown yet.
        shadowOf(looper).idleFor(Duration.ofSeconds(5));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The service reads the wall clock: move its start a minute back, as if the minute passed.
        service.setStartTime(service.getStartTime() - 60_000);
        // The next check after the start moves back finds the minute used up and shows the toast.
        shadowOf(looper).idleFor(Duration.ofSeconds(5));
        assertEquals("3S后App即将关闭", ShadowToast.getTextOfLatestToast());
        // At 2.9 seconds after the toast the app task is still open.
        shadowOf(looper).idleFor(Duration.ofMillis(2900));
        assertFalse(shadowOf(task).isFinishedAndRemoved());

        // The remaining 100 milliseconds reach the three-second delay, and the task is finished
        // and removed.
        shadowOf(looper).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(task).isFinishedAndRemoved());
        // Services stop in order: UsageLimitService first, then PlayerService.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(UsageLimitService.class.getName(), stopped.getComponent().getClassName());
        // the music ends with the app
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
