// Stands in for the ad SDK: metadata value types.
package b.e.e.a2;

public enum a_2 {
    META_DATA_VALUE_STRING
}
