// Stands in for the ad SDK: an ad error.
package b.e.e.z1;

public final class c_2 {
    /** The message: code and text. */
    public final String a;

    public c_2(int code, String text) {
        this.a = "code: " + code + ", message: " + text;
    }

    @Override
    public String toString() {
        return a;
    }
}
