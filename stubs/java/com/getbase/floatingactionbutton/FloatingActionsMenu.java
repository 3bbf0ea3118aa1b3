// Stand-in for the getbase FloatingActionsMenu: a vertical LinearLayout; addButton adds a floating
// action button to it. The expand/collapse main button is left out.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FloatingActionsMenu extends LinearLayout {
    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void addButton(FloatingActionButton button) {
        addView(button);
    }
}
