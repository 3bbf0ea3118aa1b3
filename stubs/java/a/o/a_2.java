// Stand-in for AndroidX ActionOnlyNavDirections (obfuscated a.o.a_2): directions with an action id
// and no arguments.
package a.o;

import android.os.Bundle;

public final class a_2 implements l {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int a() {
        return actionId;
    }

    @Override
    public Bundle b() {
        return new Bundle();
    }
}
