// Stand-in for AndroidX NavBackStackEntry (obfuscated a.o.f_2): destination c with arguments d.
package a.o;

import android.os.Bundle;

public final class f_2 {
    public final k c;
    public final Bundle d;

    public f_2(k destination, Bundle arguments) {
        c = destination;
        d = arguments;
    }
}
