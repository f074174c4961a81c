// Stand-in for the obfuscated support-library permission helper: n() asks for permissions.
package e.h.e;

import android.app.Activity;

public class a {

    public static void n(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
