package utils;

/**
 * Small value helpers.
 */
public class Lang {

    /**
     * True for null or an empty string.
     */
    public static boolean isEmpty(Object obj) {
        // Only the empty String counts; blank text, or an empty object of another type, gives
        // false.
        return obj == null || "".equals(obj);
    }
}
