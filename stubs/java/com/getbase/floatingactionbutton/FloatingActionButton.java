// Stand-in for the getbase FloatingActionButton: a framework ImageButton with setIcon (drawable
// resource), setSize (1 = mini 40dp, otherwise 56dp) and setColorNormal (tint).
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public void setIcon(int drawableRes) {
        setImageResource(drawableRes);
    }

    public void setSize(int size) {
        int pixels = Math.round((size == 1 ? 40 : 56) * getResources().getDisplayMetrics().density);
        setMinimumWidth(pixels);
        setMinimumHeight(pixels);
    }

    public void setColorNormal(int colour) {
        setBackgroundTintList(ColorStateList.valueOf(colour));
    }
}
