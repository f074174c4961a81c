package com.meldaVik.topTiktokRingTones;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void launcherListsEveryTuneByName() {
        Device.registerTunes(3000);
        Nityaya_MainActivity_NN screen = Robolectric.setupActivity(Nityaya_MainActivity_NN.class);
        List<String> shown = new ArrayList<>();
        for (int row = 0; row < screen.tunesList.getChildCount(); row++) {
            shown.add(((TextView) screen.tunesList.getChildAt(row).findViewById(R.id.tv_item_name)).getText().toString());
        }
        assertEquals(Arrays.asList("Bell Chime", "Calm Wave", "Deep Drum", "Rising Siren", "Soft Pulse"), shown);
    }
}
