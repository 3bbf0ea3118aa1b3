package app.ads.sdk.callbacks;

import app.ads.sdk.data.CallResponse;
import app.ads.sdk.files.FileHandle;

/** Told once when a file operation run off the calling thread ends. */
public interface Callback
{
    void onSuccess(FileHandle file);

    void onError(FileHandle file, CallResponse error);
}
