// Stand-in for AndroidX AppCompatActivity. The framework action bar's Up (Activity.onNavigateUp,
// reached when the home item is selected with DISPLAY_HOME_AS_UP) is routed to onSupportNavigateUp;
// by default that does the framework's own Up.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
