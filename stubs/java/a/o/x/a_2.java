// Stand-in for AndroidX NavController.OnDestinationChangedListener (obfuscated a.o.x.a_2).
package a.o.x;

import a.o.k;

import android.os.Bundle;

import androidx.navigation.NavController;

public interface a_2 {
    void a(NavController controller, k destination, Bundle arguments);
}
