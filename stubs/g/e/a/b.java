// Stand-in for the picker library's view ids.
package g.e.a;

import android.view.View;

public final class b {
    /**
     * Generated when the class loads, unlike the library's fixed resource ids.
     */
    public static final int tvTitle = View.generateViewId();
    public static final int btnSubmit = View.generateViewId();
    public static final int btnCancel = View.generateViewId();
    public static final int options1 = View.generateViewId();
    public static final int options2 = View.generateViewId();
    public static final int options3 = View.generateViewId();
}
