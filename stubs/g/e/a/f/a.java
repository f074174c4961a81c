// Stand-in for the picker library's list adapter: the labels a WheelView shows.
package g.e.a.f;

import java.util.List;

public class a<T> {
    public final List<T> a;

    public a(List<T> items) {
        this.a = items;
    }
}
