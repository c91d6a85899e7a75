/*
 * Gathers static helpers that share three objects: one Gson for JSON, a single-thread executor
 * that runs every music request in call order, and a Handler on the main looper that delivers
 * results. requestMusicList and requestHomeCategory only build a path. request prefixes that path
 * with musicServerUrl, fetches it on the executor, reads the body as UTF-8 through readText and
 * parses it with fromJson into the requested class. Each outcome reaches the listener as one call
 * posted to the main thread: a non-200 status, an unparseable body, an exception, or success.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.qg.qmmfgqbfq.MyApplication;
import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.bean.MusicCategory;
import com.qg.qmmfgqbfq.bean.MusicListBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.net.callback.HomeCategoryListener;

/**
 * The app's helpers: toasts, sizes, JSON, images and the music server's requests. Requests run on
 * a background thread and answer their listener on the main thread.
 */
public final class AppUtils {
    private static final Gson GSON = new Gson();
    /**
     * One worker thread, so requests run one at a time in submission order, and a slow answer
     * delays every later request.
     */
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so listener callbacks may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Shared by every caller, so a tap on one button within the window also blocks a tap on
     * another.
     */
    private static long lastClickTime;

    private AppUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** True when called again within 500 ms of the last call that returned false. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // With lastClickTime at 1000, a call at 1300 gives 300 < 500 and returns true without
        // moving the window; a call at 1600 returns false and sets lastClickTime to 1600.
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 10 dp
        // at density 2.75 is 27.5, plus 0.5 is 28.0, giving 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** Null for text that is not JSON of that shape. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Only JsonSyntaxException becomes null; other Gson failures reach the caller. Gson
            // also returns null for null or empty input, so callers must handle null in either
            // case.
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String listToJson(List<?> list) {
        return GSON.toJson(list);
    }

    /** Loads the picture at url into the view with corners rounded by radiusDp. */
    public static void loadImage(Context context, int radiusDp, String url, ImageView imageView) {
        // The radius passes through dpToPx, so corners keep the same physical size at every
        // density.
        Glide.with(context).load(url).transform(new RoundedCorners(dpToPx(context, radiusDp))).into(imageView);
    }

    /** The music server's address: the "musicServerUrl" setting, else R.string.music_server_url. */
    public static String musicServerUrl(Context context) {
        // Read again on each request, so a changed setting applies from the next call on.
        return context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getString("musicServerUrl", context.getString(R.string.music_server_url));
    }

    /** One page (from 1) of one ring category; the listener gets a MusicListBean. */
    public static void requestMusicList(int categoryId, int page, HomeCategoryListener listener) {
        // categoryId 3 and page 2 give ring/list?category=3&page=2.
        request("ring/list?category=" + categoryId + "&page=" + page, MusicListBean.class, listener);
    }

    /** The home ranks; the listener gets a MusicCategory. */
    public static void requestHomeCategory(HomeCategoryListener listener) {
        request("home/ranks", MusicCategory.class, listener);
    }

    private static void request(String path, Class<?> type, HomeCategoryListener listener) {
        // The base is read on the caller's thread before the task is queued, and the path is
        // appended with no separator. The stored address therefore needs its trailing slash, and
        // MyApplication must have run onCreate.
        String url = musicServerUrl(MyApplication.getInstance()) + path;
        NETWORK.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Connecting may take up to 5 s and each read up to 10 s; a timeout throws and
                // ends in the io branch below.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                // This sends the request and blocks the worker thread until the status arrives.
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    // The code goes as text, for example "404". The message is header field 0,
                    // which for HttpURLConnection is the status line.
                    MAIN.post(() -> listener.onError(path, String.valueOf(code), connection.getHeaderField(0)));
                    return;
                }
                Object data;
                // try-with-resources closes the stream even when reading or parsing throws.
                try (InputStream in = connection.getInputStream()) {
                    data = fromJson(readText(in), type);
                }
                // Null means fromJson rejected the text or the body was empty, so the listener
                // gets a parse error and never a null success.
                if (data == null) {
                    MAIN.post(() -> listener.onError(path, "parse", "unreadable answer"));
                } else {
                    // The listener must cast data to MusicListBean or MusicCategory, depending on
                    // which request it made.
                    MAIN.post(() -> listener.onSuccess(data));
                }
            } catch (Exception e) {
                // Any exception ends here, such as a malformed URL, a timeout or a Gson failure
                // other than a syntax error. It is logged with the full URL and reported with its
                // toString as the message.
                Log.e("AppUtils", "request failed: " + url, e);
                MAIN.post(() -> listener.onError(path, "io", e.toString()));
            }
        });
    }

    private static String readText(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Chunks of up to 8192 bytes are collected before decoding. A UTF-8 character split across
        // two chunks therefore still decodes correctly.
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 only at end of stream, so the loop stops there, and a return of 0 just
        // reads again.
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
