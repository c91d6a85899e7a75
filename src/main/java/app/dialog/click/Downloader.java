/*
 * download hands the work to a new named thread. That thread runs downloadFile and passes the
 * result to the listener on the same thread, not on the main thread. downloadFile picks a folder
 * and streams the URL's body into a file. On any IOException it deletes the partial file and
 * returns null. Only after a successful copy does it record the song through
 * MusicRepository.addDownloadedMusic.
 */
package app.dialog.click;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.qg.qmmfgqbfq.bean.MusicBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ringtone.data.MusicRepository;

/**
 * Downloads a song's audio into the app's own storage on a background thread and records it with
 * the downloaded music. The listener is told the file's path, or null when the download failed.
 */
public class Downloader {

    private Downloader() {
    }

    public static void download(Context context, MusicBean music, OnDownloadListener listener) {
        // Only the application context goes to the thread, so the caller's activity is not held
        // while the download runs.
        Context appContext = context.getApplicationContext();
        // The listener runs on this background thread, so any UI work inside it must be posted to
        // the main thread.
        new Thread(() -> listener.setAsRingtone(downloadFile(appContext, music)), "Downloader").start();
    }

    private static String downloadFile(Context context, MusicBean music) {
        // App-specific external storage can be unavailable, in which case this returns null. The
        // fallback is a folder with the same name under the internal files folder.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_RINGTONES);
        }
        // Named as on the server, e.g. ".../audio/1001.wav" gives 1001.wav.
        String name = Uri.parse(music.getUrl()).getLastPathSegment();
        File file = new File(dir, TextUtils.isEmpty(name) ? music.getId() + ".mp3" : name);
        try {
            // An existing folder is kept. A failed mkdirs becomes an IOException so that it goes
            // through the same cleanup as any other failure.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(music.getUrl()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            // Any status other than 200 counts as a failure, so the file is never written for it.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + music.getUrl());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 only at the end of the stream, and each pass writes just the n
                // bytes it read.
                while ((n = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            Log.e("Downloader", "download failed: " + music.getUrl(), e);
            // This removes a partly written file. If the file was never created, delete simply
            // returns false.
            file.delete();
            return null;
        }
        // The downloaded copy plays from the file.
        MusicRepository.addDownloadedMusic(context, new MusicBean(music.getId(), music.getMuTitle(), music.getSigner(),
                music.getMuImg(), music.getDuration(), file.getAbsolutePath(), music.isLike()));
        return file.getAbsolutePath();
    }

    public interface OnDownloadListener {
        void setAsRingtone(String path);
    }
}
