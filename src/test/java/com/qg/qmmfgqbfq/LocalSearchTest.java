/*
 * Robolectric tests of the home page's local-music permission flow and of the search page. Each
 * test registers Media, a provider answering MediaStore queries with two fixed songs, before
 * MainActivity is built; permission results are delivered by calling onRequestPermissionsResult
 * directly, and searches go through the search helper, which idles the main looper after each tap.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.data.MusicRepository;

import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.databinding.ActivitySearchBinding;
import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;
import com.qg.qmmfgqbfq.ui.search.SearchActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalSearchTest {
    private Context context;
    private MainActivity main;

    @Before
    public void twoSongsOnTheDevice() {
        context = RuntimeEnvironment.getApplication();
        // Registered under the authority media, the one MediaStore URIs use, so the app's audio
        // queries reach Media.
        Robolectric.setupContentProvider(Media.class, "media");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the startup work MainActivity posted before each test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MediaStore holding two songs. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Uri, projection, selection and order are ignored: every query gets these two rows in
            // these five columns, with durations in milliseconds, 240000 and 180000, that is four
            // and three minutes.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA});
            cursor.addRow(new Object[]{1L, "Purple Rain", "Prince", 240000L, "/music/rain.mp3"});
            cursor.addRow(new Object[]{2L, "Blue Sky", "Band", 180000L, "/music/sky.mp3"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Nothing is stored: inserts give null, and deletes and updates report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** 开启权限 then 同意: the explanation banner shows while the permission is asked with code 500. */
    private Dialog askForMusic() {
        main.getHomeFragment().binding.openPermission.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The explanation dialog is found by its tag, dialog; confirming it sends the permission
        // request.
        DialogFragment ask = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        ask.requireView().findViewById(R.id.btnConfirm).performClick();
        // Robolectric only records the request; no answer comes until a test calls
        // onRequestPermissionsResult itself.
        assertEquals(500, shadowOf(main).getLastRequestedPermission().requestCode);
        Dialog banner = main.getHomeFragment().getPermissionDialog().dialog;
        assertTrue(banner.isShowing());
        return banner;
    }

    /** The permission is explained, asked with code 500, and once granted the banner closes and the songs list and play. */
    @Test
    public void localMusicAfterPermission() {
        Dialog banner = askForMusic();

        // Granted in the shadow application first, so a check the app makes while handling the
        // result already finds the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        main.onRequestPermissionsResult(500, new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(banner.isShowing());
        // Both rows of Media are listed, and row 0 is the first cursor row, which the player
        // receives below.
        assertEquals(2, main.getHomeFragment().getLocalMusicList().size());
        RecyclerView rows = main.getHomeFragment().binding.rvLocalMusic;
        rows.getChildAt(0).findViewById(R.id.cl_root).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Purple Rain", ((MusicBean) play.getSerializableExtra("data")).getMuTitle());
    }

    @Test
    public void refusedPermissionSaysSoAndClosesTheBanner() {
        Dialog banner = askForMusic();
        // No grant is made here; the denied result alone must show the toast, leave the list empty
        // and close the banner.
        main.onRequestPermissionsResult(500, new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("获取权限失败，请允许权限后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getHomeFragment().getLocalMusicList().isEmpty());
        assertFalse(banner.isShowing());
    }

    private ActivitySearchBinding search(String query) {
        // Reads the binding of the search page main holds; the idle lets the search's posted work
        // finish before the caller asserts.
        ActivitySearchBinding b = (ActivitySearchBinding) main.getSearchActivity().binding;
        b.etSearch.setText(query);
        b.btnSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return b;
    }

    /** Local and downloaded songs found by title; no-result view; history kept, reused, deleted, cleared, 暂无搜索历史 only with none. */
    @Test
    public void searchFindsSongsAndKeepsHistory() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // One downloaded song whose title also holds rain, so the later searches cover both
        // sources.
        MusicRepository.addDownloadedMusic(context, new MusicBean("d1", "Rain Dance", "DJ", "", "30", "/d/1.wav", false));
        main.binding.tabSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity page = main.getSearchActivity();

        // bloom matches no song yet is still kept in history; with the box emptied again, the
        // history list shows and the empty-history view does not.
        ActivitySearchBinding b = search("bloom");
        b.etSearch.setText("");
        assertEquals(List.of("bloom"), page.historyAdapter.items);
        assertTrue(b.historyList.isShown());
        assertFalse(b.emptyHistory.isShown());

        search("rain");
        // rain matches Purple Rain on the device and Rain Dance downloaded, so matching ignores
        // case, while Blue Sky does not match; the local tab then keeps one, the download tab only
        // Rain Dance.
        assertEquals(2, page.musicAdapter.data.size());
        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
        b.tabLocal.performClick();
        assertEquals(1, page.musicAdapter.data.size());
        b.tabDownload.performClick();
        assertEquals("Rain Dance", page.musicAdapter.data.get(0).getMuTitle());

        search("zzz");
        assertEquals(View.VISIBLE, b.noResultLayout.getVisibility());
        // An empty query clears the results.
        search("");
        assertTrue(page.musicAdapter.data.isEmpty());
        search("rain");
        // Searches ran bloom, rain, zzz, an empty one, then rain again; new entries come first,
        // and the second rain neither adds a row nor moves the first one to the top.
        assertEquals(List.of("zzz", "rain", "bloom"), page.searchHistory); // an empty search is not kept

        ListView history = b.historyList;
        b.etSearch.setText("");
        // Tapping history row 0 puts zzz back in the box.
        history.performItemClick(null, 0, 0);
        assertEquals("zzz", b.etSearch.getText().toString());

        // The list gets a size before its adapter builds row 1; deleting that row removes rain.
        history.measure(0, 0);
        history.layout(0, 0, 300, 600);
        history.getAdapter().getView(1, null, history).findViewById(R.id.ivDel).performClick();
        assertEquals(List.of("zzz", "bloom"), page.historyAdapter.items);

        b.clearHistory.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirmButton).performClick();
        assertEquals(0, page.historyAdapter.getCount());
        assertTrue(b.emptyHistory.isShown());
        // getString falls back to an empty string, so a removed key and an emptied value both
        // pass.
        assertTrue(context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("SearchHistory", "").isEmpty());
    }

    /** History saved before the app starts: a delete and a later tap work on the same rows; 暂无搜索历史 only with none. */
    @Test
    public void savedHistoryRowsStayInStepAfterADelete() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Stored as one comma-separated string before the search page opens, so rows a, b and c
        // come from saved history.
        context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putString("SearchHistory", "a,b,c").commit();
        main.binding.tabSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity page = main.getSearchActivity();
        ActivitySearchBinding b = (ActivitySearchBinding) page.binding;
        ListView history = b.historyList;
        history.getAdapter().getView(1, null, history).findViewById(R.id.ivDel).performClick();
        // After b is deleted, position 1 is c: the tap reads the same updated list the rows show.
        history.performItemClick(null, 1, 1);
        assertEquals("c", b.etSearch.getText().toString());
        assertFalse(b.emptyHistory.isShown());

        b.clearHistory.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        // Switching away and back, then idling, shows the page again with no history left.
        main.binding.tabHome.performClick();
        main.binding.tabSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.emptyHistory.isShown());
        // A new search hides the empty-history view while results show.
        search("rain");
        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
        assertFalse(b.emptyHistory.isShown());
    }

    /** The played search result is highlighted again after a pause and a resume from the bar. */
    @Test
    public void playedResultIsHighlightedAgainAfterPauseAndResume() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        main.binding.tabSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity page = main.getSearchActivity();
        // u occurs in both Purple Rain and Blue Sky, so both songs are listed.
        search("u");
        assertEquals(2, page.musicAdapter.data.size());
        page.musicAdapter.onItemClickListener.onItemClick(page.musicAdapter, null, 1);
        MusicBean played = (MusicBean) shadowOf(main).getNextStartedActivity().getSerializableExtra("data");
        // Both broadcasts name the app's own package; they tell main the played song is new and is
        // playing at progress 1 of duration 60.
        main.sendBroadcast(new Intent("MUSIC_AUTO_PLAY_NEW").setPackage(main.getPackageName())
                .putExtra("MUSIC_PARAMS_CURRENT_DATA", played));
        main.sendBroadcast(new Intent("MUSIC_AUTO_PLAYING").setPackage(main.getPackageName())
                .putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", 1).putExtra("MUSIC_PARAMS_CURRENT_DURATION", 60));
        shadowOf(Looper.getMainLooper()).idle();

        // The first tap pauses and clears the highlight to -1; the second resumes and the row
        // tapped at position 1 is selected again.
        main.binding.playButton.performClick();
        assertEquals(-1, page.musicAdapter.selectedPosition);
        main.binding.playButton.performClick();
        assertEquals(1, page.musicAdapter.selectedPosition);
    }
}
