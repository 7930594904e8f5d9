/*
 * Joins text with the string form of value; a null value becomes "null".
 */
package ads.facebook;

public final class TextConcat {
    public static String concat(String text, Object value) {
        return text + value;
    }

}
