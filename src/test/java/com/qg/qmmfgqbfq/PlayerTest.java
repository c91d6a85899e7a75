/*
 * Plays songs end to end: a MusicServer on a free local port serves covers and audio, and the app
 * is pointed at it through its saved server URL. PlayMusicActivity, PlayerService and the main
 * screen's player bar are checked to stay in step through the broadcasts they exchange. song()
 * builds each song and registers a 30-second duration for its audio URL with Robolectric's media
 * player. await polls with idles and short sleeps so work on background threads, such as cover
 * loading and downloads, can land on the main looper. The ringtone test also routes media store
 * writes to MediaStoreStandIn to check the default ringtone.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.data.MusicRepository;

import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.service.PlayerService;
import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import musicserver.MusicServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.util.DataSource;

/** The player screen and the player service, with the music server stand-in serving the audio. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private MusicServer server;
    private String base;
    private Context context;
    private MusicBean first;
    private MusicBean second;
    private MainActivity main;
    private PlayerService service;

    @Before
    public void start() throws Exception {
        server = new MusicServer(0, Paths.get("stubs/musicserver/songs.tsv"));
        base = "http://127.0.0.1:" + server.start() + "/";
        context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL is stored before the activity and service
        // built below read it.
        context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putString("musicServerUrl", base).commit();
        first = song("1001", "晴天");
        second = song("1002", "夜曲");
        // Robolectric's stand-in view animations run without drawing: the bar's endless cover spin
        // would keep every idle() busy.
        ShadowView.setUseRealViewAnimations(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        service = Robolectric.buildService(PlayerService.class).create().get();
    }

    @After
    public void stop() {
        ShadowView.setUseRealViewAnimations(false);
        server.stop();
    }

    private MusicBean song(String id, String title) {
        // Cover and audio URLs are built from the id: song 1001 gets base + "audio/1001.wav" and
        // base + "cover/1001.png".
        MusicBean song = new MusicBean(id, title, "歌手", base + "cover/" + id + ".png", "30", base + "audio/" + id + ".wav", false);
        // The seek bar's maximum of 30000 later comes from this registered duration; the none.wav
        // song below gets no entry, and its playback fails.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getUrl()), new ShadowMediaPlayer.MediaInfo(30000, 0));
        return song;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds with a 20 ms sleep each gives roughly five seconds before the timeout
        // assertion fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private PlayMusicActivity open(MusicBean music) {
        // Both songs form the playlist in this order, first then second, which the next-song and
        // chosen-song checks rely on.
        PlayMusicActivity.start(main, music, List.of(first, second));
        PlayMusicActivity player = Robolectric.buildActivity(PlayMusicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return player;
    }

    private void send(Intent intent) {
        // Sent through the application context; the idle delivers it to the registered receivers
        // before the caller reads any state.
        context.sendBroadcast(intent);
        idle();
    }

    @Test
    public void openedSongPlaysAndControlsReachServiceAndBar() throws Exception {
        PlayMusicActivity player = open(first);
        assertEquals("晴天", player.binding.tvTitle.getText().toString());
        // The server's cover, fitted to the view by Glide (the layout's placeholder is 48 px wide).
        await(() -> player.binding.coverView.getDrawable() instanceof BitmapDrawable
                && player.binding.coverView.getDrawable().getIntrinsicWidth() != 48);
        assertEquals("1001", service.getCurrentMusic().getId());
        assertTrue(service.getMediaPlayer().isPlaying());
        assertEquals("晴天-歌手", main.binding.musicTitle.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(main.binding.musicCover.getAnimation());
        assertEquals(30000, player.binding.seekBar.getMax());

        assertEquals("播放/暂停", player.binding.btnPlay.getText().toString());
        assertFalse(player.binding.btnPlay.isSelected());
        // One pause reaches three places: the service's player stops, and both the screen's button
        // and the bar's button turn selected.
        player.binding.btnPlay.performClick();
        idle();
        assertFalse(service.getMediaPlayer().isPlaying());
        assertTrue(player.binding.btnPlay.isSelected());
        assertTrue(main.binding.playButton.isSelected());

        player.binding.seekBar.setProgress(12000);
        // setProgress alone does not report a user seek, so the listener's onStopTrackingTouch is
        // called directly to send the new position to the service.
        shadowOf(player.binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.binding.seekBar);
        idle();
        assertEquals(12000, service.getMediaPlayer().getCurrentPosition());
        player.binding.btnPlay.performClick();
        idle();
        assertTrue(service.getMediaPlayer().isPlaying());
    }

    /** Once a song plays, the bar sits above the tabs; 我的 still takes a tap, and the bar's button pauses. */
    @Test
    public void barAboveTheTabsLeavesThemToTaps() {
        open(first);
        int[] bar = new int[2];
        int[] tabs = new int[2];
        main.binding.playerBar.getLocationInWindow(bar);
        main.binding.controlBar.getLocationInWindow(tabs);
        assertEquals(View.VISIBLE, main.binding.playerBar.getVisibility());
        // The bar's bottom edge must sit at or above the tab row's top, so a tap at a tab's centre
        // through the window cannot land on the bar.
        assertTrue(bar[1] > 0 && bar[1] + main.binding.playerBar.getHeight() <= tabs[1]);

        MainScreenTest.tap(main.binding.tabMine);
        assertSame(main.getMineFragment(), main.getCurrentFragment());
        assertTrue(service.getMediaPlayer().isPlaying());
        MainScreenTest.tap(main.binding.playButton);
        assertFalse(service.getMediaPlayer().isPlaying());
    }

    @Test
    public void playListPopupCyclesLoopModeAndPlaysChosenSong() {
        PlayMusicActivity player = open(first);
        player.binding.btnPlayList.performClick();
        View content = player.getMusicListPopup().popupWindow.getContentView();
        TextView mode = content.findViewById(R.id.tv_loop_mode);
        assertEquals("列表循环", mode.getText().toString());
        // The switch moves the mode from the list loop to the single loop, updates the label and
        // stores loop type 1.
        content.findViewById(R.id.fl_mode_switch).performClick();
        idle();
        assertEquals("单曲循环", mode.getText().toString());
        assertEquals(1, MusicRepository.getLoopType(context));

        RecyclerView list = player.getMusicListPopup().recyclerView;
        // The popup's list is measured at exactly 1080 wide and at most 1920 high and laid out
        // directly so that row 1 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_root).performClick();
        idle();
        assertEquals("夜曲", player.binding.tvTitle.getText().toString());
        assertEquals("1002", service.getCurrentMusic().getId());
        assertTrue(service.getMediaPlayer().isPlaying());
    }

    @Test
    public void endOfSongFollowsLoopTypeAndErrorsReachTheBar() {
        MusicRepository.savePlayList(context, List.of(first, second));
        // With the playlist saved, the service plays the first song straight from the broadcast
        // without the player screen being opened.
        send(new Intent("MUSIC_CONTROL_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", first));
        // Thirty-one seconds is past the 30-second duration, so the song ends and the starting
        // loop mode moves on to the next song in the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("1002", service.getCurrentMusic().getId());
        assertEquals("夜曲-歌手", main.binding.musicTitle.getText().toString());

        // Type 1 replays the same song when it ends, type 2 moves from 1002 to 1001, and the
        // service stores the last type it received.
        send(new Intent("MUSIC_CONTROL_PLAY_LOOP_TYPE").putExtra("MUSIC_PARAMS_LOOP_TYPE", 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("1002", service.getCurrentMusic().getId());
        send(new Intent("MUSIC_CONTROL_PLAY_LOOP_TYPE").putExtra("MUSIC_PARAMS_LOOP_TYPE", 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("1001", service.getCurrentMusic().getId());
        assertEquals(2, MusicRepository.getLoopType(context));

        MusicBean unknown = new MusicBean("1", "x", "y", "", "1", base + "audio/none.wav", false);
        // A song without registered media info fails to play, shows the failure toast and leaves
        // the bar's button selected.
        send(new Intent("MUSIC_CONTROL_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", unknown));
        assertEquals("播放失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(main.binding.playButton.isSelected());
    }

    @Test
    public void setAsRingtoneDownloadsSongAndMakesItDefault() throws Exception {
        PlayMusicActivity player = open(first);
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // With the write-settings app op refused, the ringtone button shows a dialog fragment
        // tagged dialog instead of setting anything.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        player.binding.btnSetRingtone.performClick();
        idle();
        assertNotNull(player.getSupportFragmentManager().findFragmentByTag("dialog"));

        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Registers MediaStoreStandIn under the media authority so the app's media store inserts
        // and queries reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        player.binding.btnSetRingtone.performClick();
        await(() -> "设置铃声成功！".equals(ShadowToast.getTextOfLatestToast()));
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "1001.wav");
        // A WAV header takes 44 bytes, so a longer file holds audio data downloaded from the
        // server.
        assertTrue(file.length() > 44);
        assertEquals(file.getPath(), MusicRepository.getDownloadedMusic(context).get(0).getUrl());
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        // The id at the end of the default ringtone URI picks the row inserted for the downloaded
        // file, whose DATA column holds that file's path.
        assertEquals(file.getPath(), MediaStoreStandIn.rows.get(ContentUris.parseId(ringtone)).getAsString(MediaStore.MediaColumns.DATA));

        player.currentMusic = new MusicBean("1", "x", "y", "", "1", base + "audio/none.mp3", false);
        // With this unknown audio URL the download fails, and the storage-permission toast is
        // awaited.
        player.binding.btnSetRingtone.performClick();
        await(() -> "下载失败，请检查存储权限是否打开".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The device's media store: remembers inserted audio rows and finds none. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Rows are keyed by id from 1 and, being static, are shared by every instance for the
         * whole test run.
         */
        static final Map<Long, ContentValues> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // An empty cursor with only the _ID column makes every lookup find no existing row.
            return new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mp3";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Ids count up from the row count: the first insert gets 1 and returns the given URI
            // with /1 appended.
            long id = rows.size() + 1;
            rows.put(id, values);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero affected rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
