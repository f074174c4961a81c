/*
 * loadSongs turns every res/raw resource into a SongItem with a readable name and a duration read
 * from the media metadata. The other helpers turn playback positions and times into a percentage
 * or text, copy streams and check the write-settings grant.
 */
package app.ringtones.core.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.Settings;

import app.ringtones.core.model.SongItem;

import com.meldaVik.topTiktokRingTones.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AudioUtils {

    /**
     * Every tune in res/raw, sorted by resource name; "calm_wave" is shown as "Calm Wave".
     */
    public static List<SongItem> loadSongs(Context context) {
        Field[] fields = R.raw.class.getFields();
        // getFields returns fields in no fixed order, so sorting by name keeps the list order
        // stable from run to run.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        List<SongItem> songs = new ArrayList<>();
        for (Field field : fields) {
            String rawName = field.getName();
            StringBuilder name = new StringBuilder();
            for (String word : rawName.split("_")) {
                // Skipping empty pieces means doubled or edge underscores add no extra spaces:
                // rising__siren still gives Rising Siren.
                if (!word.isEmpty()) {
                    name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                }
            }
            // This throwaway item with duration 0 exists only to build the tune's Uri, which
            // readDuration needs before the real item can be made.
            Uri uri = new SongItem(rawName, name.toString(), 0).getUri(context);
            songs.add(new SongItem(rawName, name.toString(), readDuration(context, uri)));
        }
        return songs;
    }

    /**
     * A failure, a missing duration or a non-numeric value (NumberFormatException is a
     * RuntimeException) gives 0 instead of an exception, so one unreadable tune cannot stop the
     * list from loading.
     */
    private static long readDuration(Context context, Uri uri) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException | IOException e) {
            return 0;
        }
    }

    public static int computeProgress(int position, int duration) {
        // Computed in long so position*100 cannot overflow: 1500 of 3000 ms gives 50, and a zero
        // duration gives 0 instead of a division by zero.
        return duration == 0 ? 0 : (int) (position * 100L / duration);
    }

    public static String formatTimer(Context context, long seconds) {
        // Hours appear only when needed: 3725 seconds gives 1:02:05 and 125 gives 02:05.
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatDuration(Context context, long millis) {
        long seconds = millis / 1000;
        // Minutes are unpadded and the seconds are whole: 3000 ms gives 0:03 and 61500 ms gives
        // 1:01.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 at the end of the stream, which ends the loop; only the bytes actually
        // read are written.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Whether the app may write system settings, which setting a default sound needs.
     */
    public static boolean canWriteSettings(Context context) {
        return Settings.System.canWrite(context);
    }
}
