// Stand-in for the alert dialog library (obfuscated as f.a.a.k): type 1 error, 2 success,
// 3 warning, told apart by colour. k_3 is the title, e() the message, q the confirm text and d()
// the cancel text; i, B and cancelButton are the title view and buttons once shown. G and F are the
// confirm and cancel listeners; a confirm with no listener dismisses.
package f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class k extends Dialog {
    private static final int[] COLOURS = {Color.GRAY, 0xFFC62828, 0xFF2E7D32, 0xFFE65100};

    private final int type;
    public String k_3;
    public String contentText;
    public String q = "OK";
    public String cancelText;
    public TextView i;
    public Button B;
    public Button cancelButton;
    public c_2 G;
    public c_2 F;

    public k(Context context, int type) {
        super(context);
        this.type = type;
    }

    public interface c_2 {
        void a(k dialog);
    }

    /**
     * Only stores the text for onCreate, so a change after showing has no effect, unlike the
     * library.
     */
    public void e(String text) {
        contentText = text;
    }

    public void d(String text) {
        cancelText = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only types 0 to 3 have a colour here; any other type throws
        // ArrayIndexOutOfBoundsException, though the library offers more types.
        int colour = COLOURS[type];
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        root.setBackgroundColor(Color.WHITE);
        i = new TextView(getContext());
        i.setText(k_3);
        i.setTextColor(colour);
        i.setTextSize(18);
        i.setVisibility(k_3 == null ? View.GONE : View.VISIBLE);
        root.addView(i);
        TextView message = new TextView(getContext());
        message.setText(contentText);
        message.setTextColor(Color.BLACK);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(getContext());
        if (cancelText != null) {
            cancelButton = button(cancelText, Color.GRAY, F);
            buttons.addView(cancelButton);
        }
        B = button(q, colour, G);
        buttons.addView(B);
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(String text, int colour, final c_2 listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(colour);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.a(k.this);
                } else {
                    dismiss();
                }
            }
        });
        return button;
    }
}
