package app.model;

/** Accessors of ExtendedItem, the TestQuestion table (obfuscated by the build). */
public interface m0 {
    int a();

    int b();

    String d();

    int e();

    String f();

    String g();

    int p();

    String n();

    String i();

    String k();

    String l();
}
