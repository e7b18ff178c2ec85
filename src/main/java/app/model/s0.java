package app.model;

/** Accessors of LevelItem, the UserInfo table (obfuscated by the build). */
public interface s0 {
    int C();

    int m();
}
