package app.model;

/** Accessors of LabelPair, the Token table (obfuscated by the build). */
public interface o0 {
    String u();

    String w();
}
