/*
 * Favourites live in one private preference string of "*@#&"-prefixed names, read by E and
 * replaced whole by x0. isFavorite and withoutFavorite only work on that string, so a caller reads
 * it with E, edits it, then writes it back with x0. Y and T check storage and contacts grants, and
 * w0 asks for storage access.
 */
package e.u;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * The app's stored favourites and its permission checks, under the names the screens call.
 */
public class y {
    private static final String PREFS = "ringtones";
    private static final String FAVORITES = "favorites";

    public static String E(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(FAVORITES, "");
    }

    public static void x0(Context context, String favorites) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following E already sees the new string.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(FAVORITES, favorites).apply();
    }

    // Each favourite is stored as "*@#&" + name; only a whole entry counts, never part of a longer name.
    public static boolean isFavorite(String favorites, String name) {
        // The leading separator makes the first split piece empty, so "*@#&Bell Chimes" splits
        // into "" and "Bell Chimes" and Bell Chime is not found.
        return Arrays.asList(favorites.split("\\*@#&")).contains(name);
    }

    // Deletes every whole "*@#&" + name entry: "*@#&Bell*@#&Bells" minus "Bell" gives "*@#&Bells".
    public static String withoutFavorite(String favorites, String name) {
        // Pattern.quote makes a name with regex characters match literally, and replaceAll drops
        // every duplicate entry of the name, not just the first.
        return favorites.replaceAll(Pattern.quote("*@#&" + name) + "(?=\\*@#&|$)", "");
    }

    public static boolean Y(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // Request code 1 is the storage answer that onRequestPermissionsResult reads.
    public static void w0(Activity activity) {
        // This asks for read as well as write access, though Y checks only write.
        e.h.e.a.n(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    public static boolean T(Context context) {
        return granted(context, Manifest.permission.WRITE_CONTACTS) && granted(context, Manifest.permission.READ_CONTACTS);
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
