// Stand-in for the picker library's wheels: b_3, c and d show the lists e, f and g_4; with
// linkage (h) the links j and k refill the next wheel when one turns.
package g.e.a.i;

import android.content.Context;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.List;

public class h {
    public List e;
    public List f;
    public List g_4;
    public WheelView b_3;
    public WheelView c;
    public WheelView d;
    public boolean h = true;
    public WheelView.OnItemSelectedListener j;
    public WheelView.OnItemSelectedListener k;

    h(Context context, LinearLayout row) {
        b_3 = new WheelView(context);
        c = new WheelView(context);
        d = new WheelView(context);
        b_3.setId(g.e.a.b.options1);
        c.setId(g.e.a.b.options2);
        d.setId(g.e.a.b.options3);
        for (WheelView wheel : new WheelView[]{b_3, c, d}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
