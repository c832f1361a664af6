// Stand-in for WorkManager WorkInfo (obfuscated name, b = state ordinal, 2 = running): only the members this project calls.
package m2;

public final class d0_2 {
    public final int b;

    public d0_2(int state) {
        this.b = state;
    }
}
