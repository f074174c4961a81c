// Stand-in for androidx RecyclerView: a scrolling list (a ListView underneath) of the adapter's
// rows, laid out by a LinearLayoutManager. Adapter.a tells the list that rows changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {
    private final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public abstract static class Adapter extends BaseAdapter {
        public final Changes a = new Changes();

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class Changes {
            // All rows changed.
            public void a() {
                notifyDataSetChanged();
            }

            // count rows from start changed; the list rebinds the rows it shows.
            public void b(int start, int count) {
                // start and count are ignored and every row is rebound, unlike RecyclerView, which
                // rebinds only that range.
                notifyDataSetChanged();
            }
        }
    }
}
