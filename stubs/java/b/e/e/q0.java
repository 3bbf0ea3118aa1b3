// Stands in for the ad SDK: the initialiser and its state.
package b.e.e;

public final class q0 {
    /** The initialiser's state. */
    public enum b_2 {
        NOT_INITIATED,
        INITIATED
    }

    private static final q0 INSTANCE = new q0();

    private volatile b_2 state = b_2.NOT_INITIATED;

    private q0() {
    }

    public static q0 d() {
        return INSTANCE;
    }

    public b_2 c() {
        return state;
    }

    /** Called by the stand-in's init. */
    public void setInitiated() {
        state = b_2.INITIATED;
    }
}
