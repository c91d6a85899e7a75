/*
 * Reacts to a downloaded file path on the UI thread. It checks that the file exists and, when the
 * owner's mediaType is 7, adds or updates the file's MediaStore audio row. It then makes that row
 * the default ringtone. The owner supplies both the context and mediaType.
 */
package app.settings;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.dialog.click.Downloader;
import app.util.AppUtils;

import java.io.File;

/**
 * Receives the path of a downloaded file and, when the owner's media type is 7, sets it as the
 * default ringtone.
 */
public class RingtoneSetter implements Downloader.OnDownloadListener {
    /**
     * Its context must be an Activity, since the work is posted with runOnUiThread.
     */
    public final SplashController owner;


    public RingtoneSetter(SplashController splashController) {
        this.owner = splashController;
    }

    @Override
    public void setAsRingtone(String path) {
        ((Activity) owner.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty path or a missing file shows the else-branch toast; an existing file
                // with a mediaType other than 7 does nothing.
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    if (owner.mediaType == 7) {
                        Context context = owner.context;
                        String fileName = new File(path).getName();
                        RingtoneManager.getActualDefaultRingtoneUri(owner.context, RingtoneManager.TYPE_RINGTONE);
                        RingtoneManager.getActualDefaultRingtoneUri(owner.context, RingtoneManager.TYPE_NOTIFICATION);
                        RingtoneManager.getActualDefaultRingtoneUri(owner.context, RingtoneManager.TYPE_ALARM);
                        File sourceFile = new File(path);
                        ContentValues contentValues = new ContentValues();
                        // These values flag the file as ringtone, notification, alarm and music,
                        // and are what a newly inserted row gets.
                        contentValues.put(MediaStore.MediaColumns.DATA, sourceFile.getAbsolutePath());
                        contentValues.put(MediaStore.MediaColumns.TITLE, fileName);
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/path");
                        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, Boolean.TRUE);
                        contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, Boolean.TRUE);
                        contentValues.put(MediaStore.Audio.Media.IS_ALARM, Boolean.TRUE);
                        contentValues.put(MediaStore.Audio.Media.IS_MUSIC, Boolean.TRUE);
                        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sourceFile.getAbsolutePath());
                        // Finds any row whose DATA column equals the path, so a file already in
                        // the store is updated instead of inserted again.
                        Cursor cursor = context.getContentResolver().query(uri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
                        if (cursor.moveToFirst() && cursor.getCount() > 0) {
                            // Already in the media store: update the existing entry.
                            String id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                            // For an existing row only IS_RINGTONE stays true; the other three
                            // flags are overwritten to false before the update.
                            contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, Boolean.TRUE);
                            contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, Boolean.FALSE);
                            contentValues.put(MediaStore.Audio.Media.IS_ALARM, Boolean.FALSE);
                            contentValues.put(MediaStore.Audio.Media.IS_MUSIC, Boolean.FALSE);
                            context.getContentResolver().update(uri, contentValues, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
                            // update returns no URI, so the row URI is built from the table URI
                            // plus the cursor's _ID; for example, id 42 appends /42.
                            uri = ContentUris.withAppendedId(uri, Long.parseLong(id));
                        } else {
                            // insert returns the new row's URI, which is used below as the
                            // ringtone.
                            uri = context.getContentResolver().insert(uri, contentValues);
                        }
                        cursor.close();
                        // Only the ringtone default is set, even when the row is flagged for
                        // notification and alarm as well.
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
                        AppUtils.showToast(context, "设置铃声成功！");
                    }
                } else {
                    AppUtils.showToast(owner.context, "下载失败，请检查存储权限是否打开");
                }
            }
        });
    }

}
