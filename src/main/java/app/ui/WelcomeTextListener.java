/*
 * Switches the same dialog views used by AgreementTextListener to a welcome screen that shows a
 * caller-supplied message.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class WelcomeTextListener implements View.OnClickListener {
    public final TextView titleTv;
    public final TextView bodyTv;
    public final String message;
    public final TextView firstTv;
    public final TextView secondTv;
    public final TextView thirdTv;
    public final TextView fourthTv;
    public final TextView fifthTv;
    public final TextView sixthTv;

    public WelcomeTextListener(TextView titleTv, TextView bodyTv, String message, TextView firstTv,
                               TextView secondTv, TextView thirdTv, TextView fourthTv,
                               TextView fifthTv, TextView sixthTv) {
        this.titleTv = titleTv;
        this.bodyTv = bodyTv;
        // message is fixed when the listener is built, so every click shows the same body text.
        this.message = message;
        this.firstTv = firstTv;
        this.secondTv = secondTv;
        this.thirdTv = thirdTv;
        this.fourthTv = fourthTv;
        this.fifthTv = fifthTv;
        this.sixthTv = sixthTv;
    }

    @Override
    public final void onClick(View view) {
        titleTv.setText("Welcome");
        bodyTv.setText(message);
        // Hides only the first two option views and shows the third through sixth, where
        // AgreementTextListener also hides the third and fourth.
        firstTv.setVisibility(View.GONE);
        secondTv.setVisibility(View.GONE);
        thirdTv.setVisibility(View.VISIBLE);
        fourthTv.setVisibility(View.VISIBLE);
        fifthTv.setVisibility(View.VISIBLE);
        sixthTv.setVisibility(View.VISIBLE);
    }
}
