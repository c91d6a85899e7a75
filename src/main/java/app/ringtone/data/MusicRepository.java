/*
 * Every stored value sits under its own key in one preferences file. The list keys hold Gson JSON,
 * read through readList and written through writeList, while the loop type and search history are
 * plain values. Local music is read from MediaStore instead. The read methods return fresh lists,
 * so callers change a list and save it back, and addDownloadedMusic works in that same read,
 * change, write order. TeenagerModeUtils uses the same file name, so both share one preferences
 * file.
 */
package app.ringtone.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.bean.RingListDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's saved music data, kept as JSON in the "JUZHEN_Account_DATA" preferences, and the
 * device's music read from MediaStore.
 */
public final class MusicRepository {
    private static final String PREFS = "JUZHEN_Account_DATA";
    private static final Gson GSON = new Gson();
    /**
     * Anonymous TypeToken subclasses keep the generic element types, so Gson builds MusicBean and
     * RingListDetails objects rather than generic maps.
     */
    private static final Type MUSIC_LIST = new TypeToken<ArrayList<MusicBean>>() {}.getType();
    private static final Type RING_LISTS = new TypeToken<ArrayList<RingListDetails>>() {}.getType();

    private MusicRepository() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static <T> List<T> readList(Context context, String key, Type type) {
        String json = prefs(context).getString(key, null);
        // A missing key or empty text skips parsing, and the JSON text null parses to null. Both
        // cases end as a new empty list, so callers never get null.
        List<T> list = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    private static void writeList(Context context, String key, List<?> list) {
        // commit writes synchronously on the calling thread and its result is ignored. Each write
        // replaces the whole list stored under the key.
        prefs(context).edit().putString(key, GSON.toJson(list)).commit();
    }

    /** Every ring category's songs merged at start-up ("musicbeanList"). */
    public static List<MusicBean> getSavedMusic(Context context) {
        return readList(context, "musicbeanList", MUSIC_LIST);
    }

    /** The songs of the home rank last opened with "more". */
    public static void saveCategoryMusic(Context context, List<MusicBean> list) {
        writeList(context, "categoryMusicList", list);
    }

    /**
     * Reads back what saveCategoryMusic wrote, and is empty before the first save.
     */
    public static List<MusicBean> getMusicList(Context context) {
        return readList(context, "categoryMusicList", MUSIC_LIST);
    }

    public static List<RingListDetails> getRingLists(Context context) {
        return readList(context, "ringLists", RING_LISTS);
    }

    public static void saveRingLists(Context context, List<RingListDetails> list) {
        writeList(context, "ringLists", list);
    }

    /** 0 list loop, 1 single loop, 2 random. */
    public static int getLoopType(Context context) {
        // Defaults to 0, list loop, when nothing was saved.
        return prefs(context).getInt("loopType", 0);
    }

    public static void saveLoopType(Context context, int loopType) {
        prefs(context).edit().putInt("loopType", loopType).commit();
    }

    /** The list the player plays. */
    public static List<MusicBean> getPlayList(Context context) {
        return readList(context, "playList", MUSIC_LIST);
    }

    public static void savePlayList(Context context, List<MusicBean> list) {
        writeList(context, "playList", list);
    }

    /** Search history, comma-joined, newest first; null clears it. */
    public static void saveSearchHistory(Context context, String history) {
        prefs(context).edit().putString("SearchHistory", history).commit();
    }

    /** The history tags left after one is deleted, comma-joined. */
    public static void saveTags(Context context, String tags) {
        // Tags use the same key as the search history, so saving tags overwrites the whole history
        // string.
        saveSearchHistory(context, tags);
    }

    /** The device's music, from MediaStore; empty when it cannot be read. */
    public static List<MusicBean> getLocalMusic(Context context) {
        List<MusicBean> list = new ArrayList<>();
        // DATA holds the file path, which becomes the song's url, so local songs play straight
        // from the file.
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
        // Only rows flagged as music are read, ordered by title. The query may return null, and
        // the loop condition treats that as no rows.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                MusicBean music = new MusicBean();
                // The prefix marks the id as local, so row 57 gives local_57.
                music.setId("local_" + cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
                // String.valueOf turns a null column into the text "null" rather than leaving the
                // field null.
                music.setMuTitle(String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))));
                music.setSigner(String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))));
                // MediaStore gives milliseconds, and integer division keeps whole seconds, so
                // 185400 gives "185".
                music.setDuration(String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)) / 1000));
                music.setUrl(String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))));
                list.add(music);
            }
        } catch (SecurityException e) {
            // Reading without the audio permission throws SecurityException, and whatever rows
            // were read before it are returned.
            return list;
        }
        return list;
    }

    /** Songs the app downloaded, each with its url pointing at the downloaded file. */
    public static List<MusicBean> getDownloadedMusic(Context context) {
        return readList(context, "downloadedMusic", MUSIC_LIST);
    }

    public static void addDownloadedMusic(Context context, MusicBean music) {
        List<MusicBean> list = getDownloadedMusic(context);
        // Removes an earlier entry with the same id, at most one, so downloading a song again
        // replaces its old entry.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(music.getId())) {
                list.remove(i);
                break;
            }
        }
        // The newest download goes to the front, so downloading B and then A gives [A, B].
        list.add(0, music);
        writeList(context, "downloadedMusic", list);
    }
}
