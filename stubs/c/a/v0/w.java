// Stand-in for Realm's subscription action holder (obfuscated c.a.v0.w); a_2.d is "no
// subscription", whose name a is null.
package c.a.v0;

public class w {
    public static class a_2 {
        public static final a_2 d = new a_2(null);

        public final String a;

        public a_2(String name) {
            this.a = name;
        }
    }
}
