package app.model;

/** Accessors of ExerciseItem, the CardItem table (obfuscated by the build). */
public interface i0 {
    String D();

    int a();

    String A();

    int b();

    String H();

    String z();

    String r();

    String B();

    String t();

    int v();
}
