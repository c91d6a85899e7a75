/*
 * Drives the ring-list features of the mine tab and the player screen through Robolectric. Each
 * test starts from a fresh MainActivity switched to the mine tab and gets lists either by seeding
 * storage with MusicRepository.saveRingLists or by filling in the add dialog. Assertions read back
 * both what MusicRepository.getRingLists stores and what the RecyclerView rows show once they are
 * measured and laid out. Player cases open PlayMusicActivity with a MusicBean extra and use its
 * add-to-list popup. Clicks that post work are followed by an idle of the main looper before
 * toasts, storage or fragments are read.
 */
package com.qg.qmmfgqbfq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.data.MusicRepository;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.bean.RingListDetails;
import com.qg.qmmfgqbfq.dialog.AddRingListDialogKt;
import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;
import com.qg.qmmfgqbfq.ui.songs.SongListFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ring lists, from the mine tab's song list and from the player screen. */
@RunWith(RobolectricTestRunner.class)
public class RingListsTest {
    /**
     * Reset by openMineTab before every test, so no test sees another's activity or fragment.
     */
    private Context context;
    private MainActivity main;
    private SongListFragment songs;

    /**
     * The tab click only schedules the fragment change; the idle lets it commit, otherwise
     * findFragmentById would find no song list and songs would be null.
     */
    @Before
    public void openMineTab() {
        context = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle();
        songs = (SongListFragment) main.getMineFragment().getChildFragmentManager().findFragmentById(R.id.songListContainer);
    }

    /**
     * Runs every task already due on the paused main looper without moving the clock forward,
     * unlike the idleFor calls used for timed work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialog is shown through the song list's child fragment manager under this tag; showing
     * commits asynchronously, so without the idle the lookup returns null.
     */
    private AddRingListDialogKt openAddDialog() {
        songs.binding.btnAddList.performClick();
        idle();
        return (AddRingListDialogKt) songs.getChildFragmentManager().findFragmentByTag("AddRingListDialogKt");
    }

    /**
     * Robolectric gives a RecyclerView no layout pass of its own, so rows exist only after this
     * measure and layout: width exactly 1080, height up to 1920. A position that does not fit in
     * that height has no view holder, and the call then fails with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id must name a TextView inside parent, or the cast fails.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Ids are 1-based positions as strings, so save("A", "B") stores ids "1" and "2", each with no
     * description, no photo and an empty song list.
     */
    private static void save(String... names) {
        List<RingListDetails> lists = new ArrayList<>();
        for (String name : names) {
            lists.add(new RingListDetails(String.valueOf(lists.size() + 1), name, null, null, new ArrayList<>()));
        }
        MusicRepository.saveRingLists(RuntimeEnvironment.getApplication(), lists);
    }

    @Test
    public void namedListWithDescriptionAndPickedCoverShowsInSongList() throws Exception {
        AddRingListDialogKt dialog = openAddDialog();
        // Confirming with an empty name only shows the toast; the info section stays hidden until
        // a name is accepted.
        dialog.binding.btnNameConfirm.performClick();
        assertEquals("请输入铃单名称", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.binding.layoutRingListInfo.getVisibility());
        dialog.binding.etName.setText("晨曲");
        // The counter shows typed length over a limit of 12; the two characters just typed give
        // "2/12".
        assertEquals("2/12", dialog.binding.tvNameCount.getText().toString());
        dialog.binding.btnNameConfirm.performClick();
        // The description editor is a separate Dialog whose input field reuses the id
        // confirmPasswordInput.
        dialog.binding.tvDescription.performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.confirmPasswordInput)).setText("早上听");
        editor.findViewById(R.id.confirmButton).performClick();

        // Storage permissions are granted first, so the photo click goes straight on to launch the
        // picker.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // past the double-click guards
        dialog.binding.ivPhoto.performClick();
        // The picker is an activity started from main; the test checks only that it was launched
        // and does not run it.
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        File picked = new File(context.getCacheDir(), "picked.png");
        // Three known bytes let the copy kept by the dialog be compared byte for byte.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(picked).toString());
        // Instead of the picker's UI, the result listener it registered is called directly with
        // one LocalMedia whose path is a file URI.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        dialog.binding.btnCreate.performClick();
        idle();

        assertEquals("新建铃单成功！", ShadowToast.getTextOfLatestToast());
        RingListDetails saved = MusicRepository.getRingLists(context).get(0);
        assertEquals("晨曲", saved.getRingtoneName());
        assertEquals("早上听", saved.getDescription());
        // The saved photo path points to a copy inside filesDir, not to the picked cache file.
        File copy = new File(saved.getPhotoUrl());
        assertEquals(context.getFilesDir(), copy.getParentFile());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
        assertEquals("晨曲", text(row(songs.binding.rvRingList, 0), R.id.tv_title));
    }

    @Test
    public void renameChangesListAndStorageAndDeleteAsksFirst() {
        // Two stored lists, ids "1" and "2"; refreshList makes the adapter reload them.
        save("A", "B");
        songs.refreshList();
        View first = row(songs.binding.rvRingList, 0);
        // More expands the row and shows its rvTagAudio list.
        first.findViewById(R.id.btnMore).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.rvTagAudio).getVisibility());
        // layoutDelete is clicked before each row action here, before rename and before delete
        // alike.
        first.findViewById(R.id.layoutDelete).performClick();
        first.findViewById(R.id.btn_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // The rename dialog opens pre-filled with the current name.
        EditText input = rename.findViewById(R.id.inputEdit);
        assertEquals("A", input.getText().toString());
        input.setText("A2");
        rename.findViewById(R.id.confirmButton).performClick();
        idle();
        // The rename must reach both storage and the bound row.
        assertEquals("A2", MusicRepository.getRingLists(context).get(0).getRingtoneName());
        assertEquals("A2", text(row(songs.binding.rvRingList, 0), R.id.tv_title));

        View second = row(songs.binding.rvRingList, 1);
        second.findViewById(R.id.layoutDelete).performClick();
        second.findViewById(R.id.btn_delete_list).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除此歌单吗？", text(confirm.getWindow().getDecorView(), R.id.contentText));
        // Still two lists while the confirmation is open, so nothing is removed before the user
        // confirms.
        assertEquals(2, MusicRepository.getRingLists(context).size());
        confirm.findViewById(R.id.confirmButton).performClick();
        idle();
        assertEquals(1, MusicRepository.getRingLists(context).size());
        // The adapter shrinks as well as storage.
        assertEquals(1, songs.getAdapter().getItemCount());
    }

    @Test
    public void playingSongIsAddedOnceFromThePlayer() {
        save("A");
        // The song's id "9" is what the stored entry is checked against at the end.
        MusicBean song = new MusicBean("9", "Rain", "Alice", "", "60", "http://127.0.0.1:1/audio/9.wav", false);
        Intent open = new Intent(context, PlayMusicActivity.class).putExtra("data", song).putExtra("isFromControl", true);
        PlayMusicActivity player = Robolectric.buildActivity(PlayMusicActivity.class, open).setup().get();
        // The same song is added twice to list A: the first click gives the added toast, the
        // second the already-in-list toast, and the stored list still holds one entry.
        for (String toast : new String[]{"已添加到A", "铃声已在铃单中"}) {
            player.binding.btnAddRingList.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Row 0 of the popup's list is list "A", the only one saved.
            row(dialog.findViewById(R.id.rv_list), 0).performClick();
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
        List<MusicBean> stored = MusicRepository.getRingLists(context).get(0).getMusicBeanList();
        assertEquals(1, stored.size());
        assertEquals("9", stored.get(0).getId());
    }

    /** A list made after a delete gets an id of its own, so a song added to it stays out of the others. */
    @Test
    public void listMadeAfterADeleteKeepsItsOwnSongs() {
        // Deleting row 0 removes "A" (id "1") and leaves "B" with id "2". An id derived from the
        // list size would give the new list "2" again, which the assertion that the two ids differ
        // rejects.
        save("A", "B");
        songs.refreshList();
        View first = row(songs.binding.rvRingList, 0);
        first.findViewById(R.id.layoutDelete).performClick();
        first.findViewById(R.id.btn_delete_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        idle();
        AddRingListDialogKt dialog = openAddDialog();
        dialog.binding.etName.setText("C");
        dialog.binding.btnNameConfirm.performClick();
        dialog.binding.btnCreate.performClick();
        idle();

        MusicBean song = new MusicBean("9", "Rain", "Alice", "", "60", "http://127.0.0.1:1/audio/9.wav", false);
        Intent open = new Intent(context, PlayMusicActivity.class).putExtra("data", song).putExtra("isFromControl", true);
        PlayMusicActivity player = Robolectric.buildActivity(PlayMusicActivity.class, open).setup().get();
        player.binding.btnAddRingList.performClick();
        // After the delete the popup shows B then C, so row 1 is the new list C.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 1).performClick();
        assertEquals("已添加到C", ShadowToast.getTextOfLatestToast());
        List<RingListDetails> lists = MusicRepository.getRingLists(context);
        assertEquals("B", lists.get(0).getRingtoneName());
        assertNotEquals(lists.get(0).getId(), lists.get(1).getId());
        // The song lands only in C; B, which shares no id with it, stays empty.
        assertTrue(lists.get(0).getMusicBeanList().isEmpty());
        assertEquals(1, lists.get(1).getMusicBeanList().size());
    }

    /** In the player's ring-list popup only the list holding the song is marked, after a scroll too. */
    @Test
    public void popupMarksOnlyTheListHoldingTheSong() {
        MusicBean song = new MusicBean("9", "Rain", "Alice", "", "60", "http://127.0.0.1:1/audio/9.wav", false);
        List<RingListDetails> lists = new ArrayList<>();
        // Twelve lists, ids "1" to "12"; only the first, "L0", holds the song.
        for (int i = 0; i < 12; i++) {
            lists.add(new RingListDetails(String.valueOf(i + 1), "L" + i, null, null, new ArrayList<>(i == 0 ? List.of(song) : List.of())));
        }
        MusicRepository.saveRingLists(context, lists);
        Intent open = new Intent(context, PlayMusicActivity.class).putExtra("data", song).putExtra("isFromControl", true);
        PlayMusicActivity player = Robolectric.buildActivity(PlayMusicActivity.class, open).setup().get();
        player.binding.btnAddRingList.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // A fixed height of 200 fits only a few rows, so scrolling has to recycle row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        int marked = ContextCompat.getColor(context, R.color.ring_list_checked);
        // Before any scroll, the first child is L0 and must show the marked colour.
        assertEquals(marked, ((TextView) list.getChildAt(0).findViewById(R.id.img_checked)).getCurrentTextColor());

        for (int step = 0; step < 10; step++) { // row by row, so rows scrolled off are used again
            // Ten steps of 100 pixels each, 1000 in all.
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The rows on screen after each step are checked against the marked colour; the
                // row's list name is the failure message.
                assertNotEquals(text(row, R.id.tvRingListName), marked, ((TextView) row.findViewById(R.id.img_checked)).getCurrentTextColor());
            }
        }
    }
}
