// Stand-in for AndroidX AppCompatActivity (obfuscated a.b.c.k): v() is the navigate-Up step.
// The framework action bar's Up (Activity.onNavigateUp, reached when the home item is selected
// with DISPLAY_HOME_AS_UP) is routed to v(); by default v() does the framework's own Up.
package a.b.c;

import a.k.b.p;

public class k extends p {
    public boolean v() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return v();
    }
}
