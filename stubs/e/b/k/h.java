// Stand-in for the obfuscated support-library activity base class: a plain Activity whose p()
// gives the action bar and whose e() hides it.
package e.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class h extends Activity {

    public Bar p() {
        return new Bar(getActionBar());
    }

    public static class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void e() {
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }
}
