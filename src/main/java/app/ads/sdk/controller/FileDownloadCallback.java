package app.ads.sdk.controller;

import app.ads.sdk.callbacks.Callback;
import app.ads.sdk.data.CallResponse;
import app.ads.sdk.files.FileHandle;

/**
 * Completion callback handed to FileStore.saveFile, so the "saveFile" bridge request is answered
 * only here, after the download finishes.
 */
public class FileDownloadCallback implements Callback
{
    public final FileBridgeHandler handler;
    public final BridgeResponder responder;
    public final BridgeRequest request;

    /** Constructs a FileDownloadCallback that forwards success or error events
     *  to the supplied FileBridgeHandler/BridgeResponder, answering through the
     *  BridgeRequest callback fields. */
    public FileDownloadCallback(FileBridgeHandler handler, BridgeResponder responder, BridgeRequest request)
    {
        this.handler = handler;
        this.responder = responder;
        this.request = request;
    }

    /**
     * Called when a file download operation succeeds; constructs the
     * success response using the bridge handler and sends it back
     * out through the responder.  If any error occurs building or
     * sending the response, stack trace is printed.
     */
    @Override
    public void onSuccess(FileHandle file)
    {
        try
        {
            // The saved file's JSON is reported under "result" through the request's success
            // callback.
            responder.notifySuccess(request, handler.buildResult(request, file.toJson()));
        }
        catch (Exception error)
        {
            // Exceptions are swallowed here, so a failure in this step leaves the request with no
            // answer at all.
            error.printStackTrace();
        }
    }

    /**
     * Called when a file download operation fails; constructs the
     * error response using the bridge handler and sends it back
     * out through the responder's sender.  If any error occurs
     * building or sending the response, stack trace is printed.
     */
    @Override
    public void onError(FileHandle file, CallResponse error)
    {
        try
        {
            // This matches dispatch's failure path: a false flag, the request's fail callback name
            // and an "errMsg" field.
            responder.callback.send(false, request.fail, handler.buildErrorResponse(request, error.message));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
