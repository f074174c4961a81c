// Stand-in for the picker library's first wheel link: turning wheel one refills wheel two.
package g.e.a.i;

import com.contrarywind.view.WheelView;

import java.util.List;

public class f_2 implements WheelView.OnItemSelectedListener {
    private final h wheels;

    public f_2(h wheels) {
        this.wheels = wheels;
    }

    @Override
    public void a(int index) {
        if (wheels.f != null) {
            wheels.c.setAdapter(new g.e.a.f.a<>((List) wheels.f.get(index)));
            wheels.c.setCurrentItem(0);
        }
    }
}
