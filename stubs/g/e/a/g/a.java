// Stand-in for the picker library's options: t the context, a the listener told of the choice,
// h, i and j the selected indexes, s the view the picker is added to.
package g.e.a.g;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class a {
    public Context t;
    public Listener a;
    public int h;
    public int i;
    public int j;
    public ViewGroup s;

    /**
     * The type is ignored here; the library picks its layout from it.
     */
    public a(int type) {
    }

    public interface Listener {
        void a(int option1, int option2, int option3, View view);
    }
}
