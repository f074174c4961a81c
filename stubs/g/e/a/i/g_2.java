// Stand-in for the picker library's second wheel link: turning wheel two refills wheel three.
package g.e.a.i;

import com.contrarywind.view.WheelView;

import java.util.List;

public class g_2 implements WheelView.OnItemSelectedListener {
    private final h wheels;

    public g_2(h wheels) {
        this.wheels = wheels;
    }

    @Override
    public void a(int index) {
        if (wheels.g_4 != null) {
            wheels.d.setAdapter(new g.e.a.f.a<>((List) ((List) wheels.g_4.get(wheels.b_3.getCurrentItem())).get(index)));
            wheels.d.setCurrentItem(0);
        }
    }
}
