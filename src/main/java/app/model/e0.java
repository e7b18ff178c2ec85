package app.model;

/** Accessors of CourseItem (obfuscated by the build). */
public interface e0 {
    String G();

    int a();

    int b();

    String c();

    String h();
}
