/*
 * Opens the Google home page through MainActivity.showWebPage when clicked, exactly as
 * OpenGoogleListener does.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.MainActivity;

public final class OpenGoogleAltListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenGoogleAltListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showWebPage("https://google.com");
    }
}
