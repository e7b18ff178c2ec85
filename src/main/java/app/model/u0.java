package app.model;

/** Accessors of TitledItem, the BrameRelQuestion table (obfuscated by the build). */
public interface u0 {
    int a();

    int b();

    String d();

    int e();

    String f();

    String g();

    String n();

    String l();

    String i();

    String k();
}
