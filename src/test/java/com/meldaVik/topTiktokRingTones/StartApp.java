/*
 * Registers every song from AudioUtils.loadSongs with Device before any activity exists, at a
 * length taken from its file in src/main/res/raw. The main activity is built from the package's
 * launch intent. The detail activity is built by hand from the Intent that the menu click records.
 * Each screen gets 100 ms of Device.idle before save draws it. Every path is relative, so the run
 * must start in the project root.
 */
package com.meldaVik.topTiktokRingTones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.ringtones.core.model.SongItem;
import app.ringtones.core.util.AudioUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start: Robolectric plays the Android host. It opens the manifest's launcher activity,
 * saves a picture of it, opens the detail screen from the first tune's menu button and saves that
 * too, under target/. Not part of the test run: `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The generated tones are MP3s at a constant 32 kbit/s: bytes * 8 / 32 gives milliseconds.
        for (SongItem tune : AudioUtils.loadSongs(RuntimeEnvironment.getApplication())) {
            // At 32 kbit/s a tune takes 4 bytes per millisecond, so a 40000-byte file registers as
            // 10000 ms.
            Device.register(tune, (int) (new File("src/main/res/raw", tune.getFileName()).length() / 4));
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = Robolectric.buildActivity(Nityaya_MainActivity_NN.class, launch).setup().get();
        Device.idle(100);
        save(main, "target/main-screen.png");

        ((Nityaya_MainActivity_NN) main).tunesList.getChildAt(0).findViewById(R.id.iv_line_menu).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(Nityaya_TuneDetailActivity_NN.class, opened).setup().get();
        Device.idle(100);
        save(detail, "target/detail-screen.png");
    }

    private static void save(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out at the qualifiers' size, as a zero width or
        // height makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + new File(path).getAbsolutePath());
    }
}
