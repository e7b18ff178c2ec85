package app.model;

/** Accessors of LessonRecord, the Banner table (obfuscated by the build). */
public interface g0 {
    int m();

    String c();

    String s();

    String E();

    String q();
}
