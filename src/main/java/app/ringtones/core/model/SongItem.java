/*
 * Holds a raw resource name plus display fields, and derives from the raw name the file name, the
 * resource id and the android.resource Uri; being Serializable, it travels between screens as an
 * Intent extra.
 */
package app.ringtones.core.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

/**
 * One tune of res/raw, handed from the list to the detail screen.
 */
public class SongItem implements Serializable {
    public String name;
    public String title;
    public int progress;
    public boolean playing;
    private final String rawName;
    private final long duration;

    public SongItem(String rawName, String name, long duration) {
        this.rawName = rawName;
        this.name = name;
        this.title = name;
        this.duration = duration;
    }

    public String getFileName() {
        // Gives the name a copy is saved under, so bell_chime becomes bell_chime.mp3.
        return rawName + ".mp3";
    }

    public int getResourceId(Context context) {
        // The id is looked up by name at run time, and an unknown name yields 0.
        return context.getResources().getIdentifier(rawName, "raw", context.getPackageName());
    }

    public Uri getUri(Context context) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + getResourceId(context));
    }

    public long getDuration() {
        return duration;
    }
}
