package app.net.callback;

/**
 * Answer of a music-server request, delivered on the main thread.
 */
public interface HomeCategoryListener {
    void onSuccess(Object data);

    void onError(String tag, String errorCode, String errorMsg);
}
