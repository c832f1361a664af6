/*
 * Value object for a key and a nullable Long value. equals and hashCode both cover both fields, so
 * equal instances hash alike. equals accepts null in either field through Objects.equals, but
 * hashCode calls key.hashCode() directly and so needs a non-null key.
 */
package app.work.db;

import java.util.Objects;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key,
                       Long l) {
        this.key = key;
        this.value = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Preference)) {
            return false;
        }

        Preference that = (Preference) obj;

        if (!Objects.equals(this.key, that.key)) {
            return false;
        }

        if (!Objects.equals(this.value, that.value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        // A null value contributes 0. For example, key "a" (hash 97) with value 5L gives 97 * 31 +
        // 5 = 3012.
        int hashCode1 = this.value == null ? 0 : this.value.hashCode();
        return hashCode * 31 + hashCode1;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }
}
