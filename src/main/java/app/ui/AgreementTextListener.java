/*
 * Switches a dialog's text views to a "terms must be accepted" message when clicked. It works on
 * eight views handed in by the caller and changes only their text and visibility.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class AgreementTextListener implements View.OnClickListener {
    public final TextView titleTv;
    public final TextView bodyTv;
    public final TextView firstTv;
    public final TextView secondTv;
    public final TextView thirdTv;
    public final TextView fourthTv;
    public final TextView fifthTv;
    public final TextView sixthTv;

    public AgreementTextListener(TextView titleTv, TextView bodyTv, TextView firstTv, TextView secondTv,
                                 TextView thirdTv, TextView fourthTv, TextView fifthTv,
                                 TextView sixthTv) {
        this.titleTv = titleTv;
        this.bodyTv = bodyTv;
        this.firstTv = firstTv;
        this.secondTv = secondTv;
        this.thirdTv = thirdTv;
        this.fourthTv = fourthTv;
        this.fifthTv = fifthTv;
        this.sixthTv = sixthTv;
    }

    @Override
    public final void onClick(View view) {
        titleTv.setText("Message");
        // String.format is given no arguments, so the text is set exactly as written.
        bodyTv.setText(String.format("You need to agree and accept all the terms before you start using our services."));
        // Hides the first four option views and shows only the fifth and sixth.
        // WelcomeTextListener uses the same views but also shows the third and fourth.
        firstTv.setVisibility(View.GONE);
        secondTv.setVisibility(View.GONE);
        thirdTv.setVisibility(View.GONE);
        fourthTv.setVisibility(View.GONE);
        fifthTv.setVisibility(View.VISIBLE);
        sixthTv.setVisibility(View.VISIBLE);
    }
}
