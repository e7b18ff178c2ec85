package app.media;

/**
 * Every caller shown checks for a null callback first.
 */
public interface PlaybackCallback {
    void onStateChanged(int state);
    void onProgress(int progress);
    void onMessage(String msg);
    void onCompleted();
    void onError(int errorCode);
}
