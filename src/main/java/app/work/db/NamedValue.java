/*
 * Pairs a required name with an optional value; a null name is rejected by Kotlin's parameter
 * check.
 */
package app.work.db;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name,
                      String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }
}
