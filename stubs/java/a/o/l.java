// Stand-in for AndroidX NavDirections (obfuscated a.o.l): an action id a() and its arguments b().
package a.o;

import android.os.Bundle;

public interface l {
    int a();

    Bundle b();
}
