package support.core.util;

public class IntCompare {

    public static boolean matches(int first, int second) {
        return first == second;
    }
}
