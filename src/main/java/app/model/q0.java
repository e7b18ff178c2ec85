package app.model;

/** Accessors of RatedItem, the Unit table (obfuscated by the build). */
public interface q0 {
    int F();

    String c();

    int p();

    float x();

    float y();
}
