/*
 * Shared helpers for the parameterised parcel tests: the list of type codes, a reader for
 * hand-written parcels, and a round-trip check. The check compares objects by a structural dump
 * instead of equals. The dump recurses through bundles, arrays, lists and public instance fields,
 * so two objects match when their public state matches even if their class does not override
 * equals.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bytes.ByteArrayWrapper;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Consumer;

public final class ParcelTestSupport {
    private ParcelTestSupport() {
    }

    public static Collection<Object[]> types() {
        List<Object[]> types = new ArrayList<>();
        // Codes 0 to 29 inclusive, so each parameterised test runs 30 times.
        for (int i = 0; i <= 29; i++) {
            types.add(new Object[]{i});
        }
        return types;
    }

    /**
     * Lets the caller write raw parcel data, rewinds to the start and parses it with the creator.
     */
    public static Object read(Parcelable.Creator<?> creator, Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    public static void assertRoundTrip(Parcelable.Creator<?> creator, Object sample) {
        Parcel parcel = Parcel.obtain();
        ((Parcelable) sample).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object copy = creator.createFromParcel(parcel);
        // The reader must consume exactly the bytes the writer produced; a skipped or extra read
        // leaves the position short of or beyond the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // The creator has to produce the sample's exact class, not a subclass or parent.
        assertSame(sample.getClass(), copy.getClass());
        assertEquals(dump(sample), dump(copy));
        // newArray is checked as well: its component type must be the class the creator produced.
        Object[] array = creator.newArray(3);
        assertEquals(3, array.length);
        assertSame(copy.getClass(), array.getClass().getComponentType());
    }

    /**
     * Scalars, strings, enums and locales print through String.valueOf; every other kind is broken
     * down further by the branches below.
     */
    public static String dump(Object value) {
        if (value == null || value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Enum || value instanceof java.util.Locale) {
            return String.valueOf(value);
        }
        if (value instanceof android.content.IntentSender) {
            // IntentSenders are compared by hashCode instead of being split into fields.
            return "IntentSender" + value.hashCode();
        }
        if (value instanceof Intent) {
            return ((Intent) value).toUri(0);
        }
        if (value instanceof ByteArrayWrapper) {
            return dump(((ByteArrayWrapper) value).toByteArray());
        }
        if (value instanceof Bundle) {
            StringBuilder builder = new StringBuilder("{");
            // Keys are sorted through a TreeSet so the bundle's iteration order cannot change the
            // result.
            for (String key : new TreeSet<>(((Bundle) value).keySet())) {
                builder.append(key).append('=').append(dump(((Bundle) value).get(key))).append(';');
            }
            return builder.append('}').toString();
        }
        // Lists and arrays, including primitive arrays read by reflection, print as [e1,e2,] with
        // a comma after each element, so an empty one prints [].
        if (value.getClass().isArray() || value instanceof List) {
            Object[] items = value instanceof List ? ((List<?>) value).toArray() : null;
            int length = items != null ? items.length : Array.getLength(value);
            StringBuilder builder = new StringBuilder("[");
            for (int i = 0; i < length; i++) {
                builder.append(dump(items != null ? items[i] : Array.get(value, i))).append(',');
            }
            return builder.append(']').toString();
        }
        StringBuilder builder = new StringBuilder(value.getClass().getSimpleName()).append('(');
        // getFields returns public fields only, inherited ones included, so private state is not
        // compared; static fields are skipped.
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    builder.append(field.getName()).append('=').append(dump(field.get(value))).append(' ');
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return builder.append(')').toString();
    }
}
