/*
 * Static helpers for the ad code: unit and screen measurements, null-tolerant string and hash
 * helpers, Gson setup for the advertisement model, HTTP method rules and argument checks. The
 * class holds no state; each method works only from its arguments and the given Context.
 */
package ads.facebook;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bazooka.networklibs.core.model.Advertisement;
import com.bazooka.networklibs.core.network.serialize.BooleanSerializer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class AdUtils {


    /**
     * Returns null for null input. UTF-8 support is required on every JVM, so wrapping the checked
     * exception in an Error only satisfies the compiler.
     */
    public static byte[] getUtf8Bytes(String str) {
        byte[] bytes;
        if (str != null) {
            try {
                bytes = str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new Error(e);
            }
        } else {
            bytes = null;
        }

        return bytes;
    }

    public static final float dpToPx(Number number, Context context) {
        float floatValue = number.floatValue();
        // The scale factor is densityDpi divided by the 160 dpi baseline, and the cast makes the
        // division float. Example: 140 dp at 480 dpi gives 480 / 160 * 140 = 420 px.
        return (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT * floatValue;
    }

    /**
     * The navigate-ad JSON, read and written alike. JSON keys are snake_case for camelCase fields,
     * for example ad_unit_id fills adUnitId. Both Boolean and boolean fields are read through
     * BooleanSerializer.
     */
    public static Gson advertisementGson() {
        // A fresh Gson is built on every call, so parseAdvertisement pays the builder cost each
        // time.
        GsonBuilder gson = new GsonBuilder();
        gson.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        BooleanSerializer serializer = new BooleanSerializer();
        gson.registerTypeAdapter(Boolean.class, serializer);
        gson.registerTypeAdapter(boolean.class, serializer);
        return gson.create();
    }

    public static Advertisement parseAdvertisement(String json) {
        return advertisementGson().fromJson(json, Advertisement.class);
    }

    public static int safeHashCode(Object value) {
        // Null maps to 0, so callers can hash optional fields without a null check.
        return value == null ? 0 : value.hashCode();
    }

    public static final int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static final int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isMediaUri(Uri uri) {
        // True only for content URIs whose authority is exactly media, the MediaStore provider.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Replaces each %s, in order, with the next argument. Arguments left over once the
     * placeholders run out are appended as " [a, b]". Example: ("x=%s", 1, 2) gives "x=1 [2]". A
     * null template becomes the text "null".
     */
    public static String lenientFormat(String template, Object... args) {
        String text = String.valueOf(template);
        int argIndex = 0;
        // The first pass turns every argument into a string in place, so the caller's array is
        // overwritten. A toString that throws is logged and replaced with "<Class@hash threw
        // ExceptionClass>".
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    int nameLength = className.length() + 1;
                    int nameCapacity = String.valueOf(hash).length() + nameLength;
                    String objectToString = new StringBuilder(nameCapacity).append(className).append('@').append(hash).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String description = String.valueOf(objectToString);
                    logger.log(level,
                            description.length() != 0 ? "Exception during lenientFormat for ".concat(description)
                            : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    int prefixLength = String.valueOf(objectToString).length() + 9;
                    int messageCapacity = exceptionName.length() + prefixLength;
                    arg = new StringBuilder(messageCapacity).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
                            .toString();
                }
            }
            args[i] = arg;
        }

        int length = text.length();
        // The capacity allows 16 characters per argument on top of the template length; it only
        // sizes the builder.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        for (; argIndex < args.length; argIndex++) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(args[argIndex]);
            // Moves past the two characters of %s so the next search starts after this
            // placeholder.
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        // Reached when the template had fewer placeholders than arguments. A template with more
        // placeholders than arguments keeps the extra %s as written.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Folds the remainder into [0, divisor) for a positive divisor. Example: -7 % 3 is -1 in Java,
     * then -1 + 3 = 2. A zero divisor throws ArithmeticException.
     */
    public static final int positiveModulo(int value, int divisor) {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    /**
     * Long version of positiveModulo, with the same folding.
     */
    public static final long positiveModuloLong(long value, long divisor) {
        long remainder = value % divisor;
        return remainder < 0L ? remainder + divisor : remainder;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Method names are matched case-sensitively and must not be null. Every method that requires a
     * body also permits one; OPTIONS, DELETE, PROPFIND, MKCOL and LOCK permit a body without
     * requiring it.
     */
    public static boolean permitsRequestBody(String method) {
        return requiresRequestBody(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
    }

    public static boolean requiresRequestBody(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
    }

    /**
     * Counts encoded bytes, not chars: "é" gives 2, and null gives 0.
     */
    public static int utf8Length(String string) {
        int length = 0;
        if (string != null) {
            try {
                length = string.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException();
            }
        }
        return length;
    }

    /**
     * 检查传入的参数T是否为空
     */
    public static <T> void requireSet(T value, Class<T> clazz) {
        if (value == null) {
            // The message reads "<canonical name> must be set". A class without a canonical name
            // yields "null must be set" through String.valueOf.
            String canonicalName = clazz.getCanonicalName();
            throw new IllegalStateException(String.valueOf(canonicalName).concat(" must be set"));
        }
    }

    /**
     * 检查传入的参数是否为空
     */
    public static void requireNonNull(Object value, String msg) {
        if (value == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void requireNotEmpty(String value, String message) {
        // Rejects both null and the zero-length string, since TextUtils.isEmpty treats them alike.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }


    public static boolean isValidDimensions(int width, int height) {
        // Either dimension equal to Integer.MIN_VALUE fails. Otherwise width must be at most 512
        // and height at most 384, with no lower bound. Example: 320x250 passes and 600x250 fails.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }
}
