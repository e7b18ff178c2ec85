package app.model;

/** Accessors of TextItem (obfuscated by the build). */
public interface k0 {
    int a();

    int b();

    String c();

    String h();
}
