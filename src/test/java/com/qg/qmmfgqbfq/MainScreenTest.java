/*
 * Drives the main screen from its launch through the guide and checks four things: its tabs, the
 * back-key exit, the floating player bar and the return to the foreground. Most checks read the ad
 * request list in HHADSDK.requests and Robolectric's records of toasts, broadcasts and started
 * activities. open() resets the event bus, walks the guide to its start button, builds
 * MainActivity from the intent the guide sent, and then empties the request list, so each test
 * counts only the requests it causes itself. tap and touch send real touch events through the
 * window, and PlayerTest reuses them.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.hhjz.adlib.HHADSDK;
import com.qg.qmmfgqbfq.bean.HotSetUpToFront;
import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.databinding.ActivityMainBinding;
import com.qg.qmmfgqbfq.databinding.ActivityGuideBinding;
import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.guide.GuideActivity;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ActivityMainBinding binding;

    @Before
    public void open() throws Exception {
        // one main screen listening, as in the app: drop subscribers left by other tests
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // from the launcher, through the guide's start button
        ActivityController<GuideActivity> guideController = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity guide = guideController.get();
        ((ActivityGuideBinding) guide.binding).viewPager.setCurrentItem(2);
        ((ActivityGuideBinding) guide.binding).startView.performClick();
        // The main screen is built from the very intent the guide started, so it sees the same
        // extras as on a launch through the guide.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity()).setup();
        guideController.pause().stop().destroy(); // it finished itself
        activity = controller.get();
        binding = activity.binding;
        // Running the work posted during setup before clearing the list keeps requests made during
        // launch out of every test's expected list.
        shadowOf(Looper.getMainLooper()).idle();
        HHADSDK.requests.clear();
    }

    /** A finger's tap: a touch sent through the window at the view's centre. */
    static void tap(View view) {
        touch(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The touch alone; its click runs when the main looper next idles. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Offsetting by half the size hits the centre: a view at window position (100, 1800) sized
        // 200 by 120 is touched at (200, 1860).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Dispatching through the root lets the window's hit-testing pick whichever view lies on
        // top at that point, so a view overlapping the target would take the touch instead.
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down by 50 ms, and neither call idles, so the click stays
        // queued until the caller idles.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A tap on each tab shows its page once created, and a switch after the first asks for an ad, not twice in 500 ms. */
    @Test
    public void tabsShowTheirPagesAndThrottleAds() throws InterruptedException {
        assertSame(activity.getHomeFragment(), activity.getCurrentFragment());
        assertTrue(HHADSDK.requests.isEmpty());

        // Both touches are sent before any idle, so both clicks run in one idle with no time
        // between them; the switch to search asks for nothing and the switch to the ring page asks
        // once, which leaves cp5 as the only request.
        touch(binding.tabSearch);
        touch(binding.tabRing);
        shadowOf(Looper.getMainLooper()).idle();
        HHADSDK.requests.remove("xxl2"); // the search page's banner
        assertSame(activity.getRingMusicFragment(), activity.getCurrentFragment());
        assertTrue(activity.getSearchActivity().isHidden());
        assertEquals(List.of("cp5"), HHADSDK.requests);

        // Advancing the looper clock and sleeping the same 600 ms moves both clocks past the 500
        // ms window, so the next switch may ask again whichever clock the throttle reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Thread.sleep(600);
        tap(binding.tabMine);
        assertSame(activity.getMineFragment(), activity.getCurrentFragment());
        // The home switch comes right after the mine switch with no time passing, so only the mine
        // switch adds cp7.
        tap(binding.tabHome);
        assertSame(activity.getHomeFragment(), activity.getCurrentFragment());
        assertFalse(activity.getHomeFragment().isHidden());
        assertTrue(activity.getMineFragment().isHidden());
        assertEquals(List.of("cp5", "cp7"), HHADSDK.requests);
    }

    /** The first back shows the hint, a second one within 2 s ends the app. */
    @Test
    public void backTwiceExits() {
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        SecurityManager old = System.getSecurityManager();
        // checkExit throws so the exit after finish() unwinds back into this test instead of
        // ending the test JVM, and the empty checkPermission allows everything else, including
        // putting the old manager back in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        } catch (SecurityException expected) {
            // System.exit(0) after finish()
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(activity.isFinishing());
    }

    /** The bar follows the player's broadcasts, its button sends play/pause, and a tap opens the player. */
    @Test
    public void playerBarFollowsBroadcasts() {
        MusicBean song = new MusicBean("7", "Rain", "Alice", "", "60", "", false);
        // The broadcasts are addressed to the app's own package; the song sent under
        // MUSIC_PARAMS_CURRENT_DATA becomes the bar's title, joining its title and artist with a
        // hyphen.
        activity.sendBroadcast(new Intent("MUSIC_AUTO_PLAY_NEW").setPackage(activity.getPackageName())
                .putExtra("MUSIC_PARAMS_CURRENT_DATA", song));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rain-Alice", binding.musicTitle.getText().toString());

        // A progress of 1 out of a duration of 60 marks the song as playing, which starts the
        // cover's animation.
        activity.sendBroadcast(new Intent("MUSIC_AUTO_PLAYING").setPackage(activity.getPackageName())
                .putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", 1).putExtra("MUSIC_PARAMS_CURRENT_DURATION", 60));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(binding.musicCover.getAnimation());

        // Each click flips the button: the first sends MUSIC_CONTROL_PAUSE and selects it, the
        // second sends MUSIC_CONTROL_PLAY and clears it; the last intent in the list is the one
        // just sent.
        binding.playButton.performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("MUSIC_CONTROL_PAUSE", sent.get(sent.size() - 1).getAction());
        assertTrue(binding.playButton.isSelected());
        binding.playButton.performClick();
        assertEquals("MUSIC_CONTROL_PLAY", sent.get(sent.size() - 1).getAction());
        assertFalse(binding.playButton.isSelected());

        long now = SystemClock.uptimeMillis();
        // These events go straight to the bar at (10, 10) in its own coordinates rather than
        // through the window, so no hit-testing decides the target.
        binding.floatingPlayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        binding.floatingPlayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), opened.getComponent().getClassName());
        // The id 7 shows the player is opened with the song from the earlier MUSIC_AUTO_PLAY_NEW
        // broadcast.
        assertEquals("7", ((MusicBean) opened.getSerializableExtra("data")).getId());
    }

    /** Coming back to the foreground posts HotSetUpToFront and the main screen asks for its interstitial. */
    @Test
    public void returningToForegroundShowsInterstitial() {
        controller.pause().stop();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cp2"), HHADSDK.requests);

        // The post adds a second cp2 and agree() then adds cp3, in that order after the cp2 from
        // resuming.
        EventBus.getDefault().post(new HotSetUpToFront());
        activity.agree();
        assertEquals(List.of("cp2", "cp2", "cp3"), HHADSDK.requests);
    }
}
