package app.media;

/**
 * Every caller shown checks for a null callback first.
 */
public interface PlaybackCallback {
    void onStateChanged(int state);
    void onProgress(int progress);
    void onMessage(String msg);
    void onCompleted();
    void onDurationChanged(int duration);
    /** The players' log lines go to onMessage. */
    default void onLogUpdated(String msg) {
        onMessage(msg);
    }
}
