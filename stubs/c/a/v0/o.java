// Stand-in for Realm's RealmObjectProxy under its obfuscated name: o() = realm$injectObjectContext.
package c.a.v0;

public interface o {
    void o();
}
