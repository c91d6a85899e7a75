/*
 * Runs the launch flow and saves what it shows as images. A MusicServer is started on a free port
 * from a songs file, and the app's shared preferences are pointed at it before any activity opens.
 * GuideActivity is drawn to a PNG; its last page's start button then launches MainActivity, which
 * is drawn once its home fragment has a category adapter. Native graphics mode is what makes the
 * drawing produce real pixels.
 */
package com.qg.qmmfgqbfq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.qg.qmmfgqbfq.databinding.ActivityGuideBinding;
import com.qg.qmmfgqbfq.ui.MainActivity;
import com.qg.qmmfgqbfq.ui.guide.GuideActivity;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import musicserver.MusicServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the launcher activity in Robolectric, with the music server
 * stand-in running, drawn to target/start.png; then the main screen it opens, to target/start-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port; start returns the one actually bound.
        MusicServer server = new MusicServer(0, Paths.get("stubs/musicserver/songs.tsv"));
        int port = server.start();
        // commit writes synchronously, so the URL is stored before GuideActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .edit().putString("musicServerUrl", "http://127.0.0.1:" + port + "/").commit();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        draw(guide, "target/start.png");
        // then through the guide's start button to the main screen, once the home ranks arrived
        ((ActivityGuideBinding) guide.binding).viewPager.setCurrentItem(2);
        ((ActivityGuideBinding) guide.binding).startView.performClick();
        // MainActivity is built from the exact intent the guide started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        // The main screen is drawn only after the home fragment has a category adapter, waited for
        // through CatalogueTest.await.
        CatalogueTest.await(() -> main.getHomeFragment().getCategoryAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        draw(main, "target/start-main.png");
        server.stop();
    }

    private static void draw(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view; Bitmap.createBitmap throws if the width or height is zero, so
        // the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist, or FileOutputStream throws; the quality argument does
        // not matter for lossless PNG.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
