// Stand-in for the picker library's options picker: c is its root, added over the screen's
// content (e.s) when shown; b_3 holds the title bar and the wheels (q). Confirm tells the options'
// listener the selected indexes and closes the picker; cancel closes it. It is never a dialog (l)
// and shows no animation (m); d() tells whether its root is added.
package g.e.a.i;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import g.e.a.b;

public class e_2<T> {
    public g.e.a.g.a e;
    public h q;
    public ViewGroup c;
    public LinearLayout b_3;
    public Dialog l;
    public boolean j;
    public boolean m;
    public Animation i;

    public e_2(g.e.a.g.a options) {
        e = options;
        Activity context = (Activity) options.t;
        if (e.s == null) {
            e.s = context.findViewById(android.R.id.content);
        }
        c = new FrameLayout(context);
        c.setBackgroundColor(0x99000000);
        c.setClickable(true);
        b_3 = new LinearLayout(context);
        b_3.setOrientation(LinearLayout.VERTICAL);
        b_3.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button(b.btnCancel, "Cancel"));
        TextView title = new TextView(context);
        title.setId(b.tvTitle);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(b.btnSubmit, "Confirm"));
        b_3.addView(bar);
        LinearLayout row = new LinearLayout(context);
        b_3.addView(row);
        q = new h(context, row);
        c.addView(b_3, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private Button button(final int id, String text) {
        Button button = new Button(c.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id == b.btnSubmit && e.a != null) {
                    e.a.a(q.b_3.getCurrentItem(), q.c.getCurrentItem(), q.d.getCurrentItem(), v);
                }
                // Removes the picker at once with no exit animation, where the library animates it
                // out before removing it.
                e.s.removeView(c);
            }
        });
        return button;
    }

    public View b(int id) {
        return c.findViewById(id);
    }

    /**
     * Always false here; in the library this follows the options.
     */
    public boolean c() {
        return false;
    }

    public boolean d() {
        return c.getParent() != null;
    }
}
