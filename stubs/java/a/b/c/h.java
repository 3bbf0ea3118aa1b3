// Stand-in for AndroidX AlertDialog (obfuscated a.b.c.h), a framework AlertDialog. Its builder a_2
// takes title, message and the two buttons from the fields of a_5 and makes the dialog in a().
package a.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class h extends AlertDialog {
    protected h(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        private final Context builderContext;

        public a_2(Context context) {
            builderContext = context;
        }

        public h a() {
            h dialog = new h(builderContext);
            if (a_5.d != null) {
                dialog.setTitle(a_5.d);
            }
            if (a_5.f != null) {
                dialog.setMessage(a_5.f);
            }
            if (a_5.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a_5.g, a_5.h);
            }
            if (a_5.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a_5.i, a_5.j);
            }
            return dialog;
        }
    }
}
