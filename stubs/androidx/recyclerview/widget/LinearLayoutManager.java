// Stand-in for androidx LinearLayoutManager over the RecyclerView stand-in: b1() and e1() give the
// first and last visible positions, w(i) the i-th row shown, and E0() scrolls so that row z sits
// A pixels below the top. B, the saved state, stays null here, as nothing is restored.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearLayoutManager {
    private final RecyclerView list;
    public int z = -1;
    public int A;
    public d_2 B;

    LinearLayoutManager(RecyclerView list) {
        this.list = list;
    }

    public int b1() {
        return list.getFirstVisiblePosition();
    }

    public int e1() {
        return list.getLastVisiblePosition();
    }

    public View w(int index) {
        return list.getChildAt(index);
    }

    public void E0() {
        list.setSelectionFromTop(z, A);
    }

    public static class d_2 {
        public int a;
    }
}
