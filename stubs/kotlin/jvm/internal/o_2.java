// Stand-in for the kotlin Ref holder that counts and keeps a value (obfuscated name): only the members this project calls.
package kotlin.jvm.internal;

public final class o_2 {
    public int a;
    public Object b;
}
