/*
 * Opens the Google home page through MainActivity.showWebPage when clicked, exactly as
 * OpenGoogleAltListener does.
 */
package app.ui;

import android.view.View;

import com.brilarel.ravibrowserxlr.MainActivity;

public final class OpenGoogleListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenGoogleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showWebPage("https://google.com");
    }
}
