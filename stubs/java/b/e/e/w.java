// Stands in for the ad SDK: banner sizes.
package b.e.e;

public final class w {
    /** The standard banner size. */
    public static final w a = new w("BANNER");

    private final String name;

    private w(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
