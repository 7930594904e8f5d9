/*
 * Joins a text prefix and an integer, presizing the builder to initialCapacity.
 */
package ads2;

public final class MessageBuilder {
    public static String concat(int initialCapacity, String text, int number) {
        return new StringBuilder(initialCapacity).append(text)
                .append(number)
                .toString();
    }
}
