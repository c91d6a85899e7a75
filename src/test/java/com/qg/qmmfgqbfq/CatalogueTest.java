/*
 * Before each test a MusicServer reads stubs/musicserver/songs.tsv and starts, and its address
 * goes into the preferences the app reads; tests then drive MainActivity and the rank and ring
 * pages, or a page callback directly, wait with await, and the server stops after each test.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MergeMusicCallback;
import app.callbacks.MusicPageLoadCallback;
import app.ringtone.data.MusicRepository;

import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.bean.MusicListBean;
import com.qg.qmmfgqbfq.databinding.ActivityInterRingBinding;
import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.home.inter.InterMusicActivity;
import com.qg.qmmfgqbfq.ui.local.ringinner.InterRingActivity;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;
import com.qg.ringtone.adapter.MusicListAdapterK;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;


import musicserver.MusicServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalogue read from the music server stand-in, started here on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private MusicServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose the port; start returns the one in use, which goes into
        // the URL. The tsv path is resolved against the test's working directory.
        server = new MusicServer(0, Paths.get("stubs/musicserver/songs.tsv"));
        context = RuntimeEnvironment.getApplication();
        // Set before any activity is built, so the app's first requests already go to this server.
        setServer("http://127.0.0.1:" + server.start() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void setServer(String url) {
        // commit writes synchronously, so the URL is stored before setServer returns.
        context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putString("musicServerUrl", url).commit();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds: each runs the tasks queued on the paused main looper, then sleeps 20
        // ms so background work can go on, about five seconds of sleep in all; a last check fails
        // with timed out.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private boolean saved() {
        // Tests only that the key exists, not what it holds; failingServerSavesNothing waits on it
        // too, so an empty list written after a failure also ends the wait.
        return context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).contains("musicbeanList");
    }

    /** Opening the app fetches every category page by page; the saved list holds each song once. */
    @Test
    public void startUpSyncMergesEveryCategoryOnce() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        await(this::saved);
        List<MusicBean> all = MusicRepository.getSavedMusic(context);
        HashSet<String> ids = new HashSet<>();
        for (MusicBean music : all) {
            ids.add(music.getId());
        }
        // Both at 40: no song was dropped and none saved twice, since a duplicate id would leave
        // the set smaller than the list.
        assertEquals(40, all.size());
        assertEquals(40, ids.size());
    }

    /** A server that does not answer takes the logged error path: nothing saved, no crash. */
    @Test
    public void failingServerSavesNothing() throws Exception {
        // Stopped before MainActivity is built, so its requests to the stored address fail from
        // the start.
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(this::saved);
        assertTrue(MusicRepository.getSavedMusic(context).isEmpty());
        assertFalse(activity.isFinishing());
    }

    /** A later page that comes back empty ends the category with the songs of the earlier pages. */
    @Test
    public void emptyLaterPageKeepsEarlierPages() {
        List<MusicBean> gathered = new ArrayList<>(List.of(new MusicBean("1001", "晴天", "", "", "", "", false)));
        AtomicInteger page = new AtomicInteger(2);
        MergeMusicCallback merge = new MergeMusicCallback(new ArrayList<>(), new AtomicInteger(), 1, context);
        // The empty page goes straight to MusicPageLoadCallback with one song gathered and the
        // page counter at 2; no await follows, so the test expects the save to happen within
        // onSuccess.
        new MusicPageLoadCallback(gathered, page, new AtomicBoolean(), merge, 0).onSuccess(new MusicListBean(List.of(), false));
        List<MusicBean> saved = MusicRepository.getSavedMusic(context);
        assertEquals(1, saved.size());
        assertEquals("1001", saved.get(0).getId());
    }

    /** Three rank cards with up to three songs; "more" lists that rank; a tap plays the song. */
    @Test
    public void homeRanksOpenTheirSongs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.getHomeFragment().getCategoryAdapter() != null);
        RecyclerView ranks = main.getHomeFragment().binding.horizontalRecyclerView;
        assertEquals(3, ranks.getAdapter().getItemCount());
        // Rows exist only after the RecyclerView lays them out, so the test waits for a first
        // child before reading card 0.
        await(() -> ranks.getChildCount() > 0);
        View card = ranks.getChildAt(0);
        assertEquals(3, ((ViewGroup) card.findViewById(R.id.ll_preview_items)).getChildCount());

        card.findViewById(R.id.fl_more_mark).performClick();
        // getNextStartedActivity returns and removes the last intent the activity started, so a
        // later call sees only newer ones.
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(InterMusicActivity.class.getName(), more.getComponent().getClassName());
        InterMusicActivity list = Robolectric.buildActivity(InterMusicActivity.class, more).setup().get();
        assertEquals(4, list.musicList.size());
        assertEquals("巅峰热歌榜", more.getStringExtra("category"));

        RecyclerView rows = ((com.qg.qmmfgqbfq.databinding.ActivityInterMusicBinding) list.binding).recyclerView;
        await(() -> rows.getChildCount() > 0);
        // Row 1, not row 0, so the id check below shows the tapped row's own song reaches the
        // player.
        rows.getChildAt(1).findViewById(R.id.cl_root).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(list.musicList.get(1).getId(), ((MusicBean) play.getSerializableExtra("data")).getId());
    }

    /** A ring category opens its own page, filled from the server, and its end loads the next page. */
    @Test
    public void ringCategoryPagesLoadMore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment transactions run on the main looper, so it is idled before the ring fragment's
        // grid is read.
        main.binding.tabRing.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.getRingMusicFragment().binding.rvCategory;
        // More than two children are needed because the third category is tapped later.
        await(() -> grid.getChildCount() > 2);
        grid.getChildAt(0).findViewById(R.id.iv_category_bg).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(InterRingActivity.class.getName(), open.getComponent().getClassName());

        InterRingActivity ring = Robolectric.buildActivity(InterRingActivity.class, open).setup().get();
        await(() -> ring.ringAdapter.getMusicAdapters().get(0) != null && !ring.ringAdapter.getMusicAdapters().get(0).data.isEmpty());
        MusicListAdapterK page = ring.ringAdapter.getMusicAdapters().get(0);
        // Waits for two pages of PAGE_SIZE songs; the checks after it expect this took two
        // requests and that loading more is now off.
        await(() -> page.data.size() == 2 * MusicServer.PAGE_SIZE);
        assertEquals(2, page.getPage()); // two requests of one page each
        assertFalse(page.nextLoadEnable);

        // main is still alive, so its grid can be tapped again; child 2 opens the third category.
        grid.getChildAt(2).findViewById(R.id.iv_category_bg).performClick();
        InterRingActivity third = Robolectric.buildActivity(InterRingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> third.ringAdapter.getMusicAdapters().get(2) != null && !third.ringAdapter.getMusicAdapters().get(2).data.isEmpty());
        List<String> ids = new ArrayList<>();
        for (MusicBean music : third.ringAdapter.getMusicAdapters().get(2).data) {
            ids.add(music.getId());
        }
        assertEquals(List.of("1003", "1014", "1025", "1036"), ids); // category 2 in songs.tsv
        assertEquals(2, ((ActivityInterRingBinding) third.binding).viewPager.getCurrentItem());
    }
}
