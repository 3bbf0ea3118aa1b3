// Stand-in for the getbase FloatingActionsMenu: a vertical LinearLayout; a() adds a floating
// action button (b.b.a.c_2) to it. The expand/collapse main button is left out.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import b.b.a.c_2;

public class FloatingActionsMenu extends LinearLayout {
    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void a(c_2 button) {
        addView(button);
    }
}
