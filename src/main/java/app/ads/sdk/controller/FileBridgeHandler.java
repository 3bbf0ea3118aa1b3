package app.ads.sdk.controller;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.json.JSONObject;

import app.ads.sdk.files.FileHandle;
import app.ads.sdk.files.FileStore;
import app.ads.sdk.utils.FileUtils;
import web.bridge.ResponseSender;

/**
 * Handles bridge requests that perform file system operations.
 */
public class FileBridgeHandler
{
    public String basePath;
    public FileStore fileManager;

    /** Constructs a file bridge handler that resolves request paths against the supplied
     *  base path and performs file storage operations using the supplied FileStore instance. */
    public FileBridgeHandler(String basePath, FileStore fileManager)
    {
        this.basePath = basePath;
        this.fileManager = fileManager;
    }

    /**
     * Dispatches specific file requests to the appropriate method calls.
     */
    public void dispatch(JSONObject data, ResponseSender responseSender)
    {
        // The request is built before the try so the catch block can answer through its fail
        // callback.
        BridgeRequest request = new BridgeRequest(data);
        BridgeResponder responder = new BridgeResponder(responseSender);
        FileHandle bridgeFile;
        JSONObject result;
        try
        {
            //based on requested function, perform stuff
            JSONObject functionParams = request.functionParams;
            // A missing functionParams is null, and the resulting NullPointerException in the
            // resolve step is answered as a failure.
            switch (request.functionName)
            {
                case "saveFile":
                    bridgeFile = resolveFile(functionParams, basePath);
                    String fileUrl = functionParams.optString("fileUrl");
                    FileDownloadCallback downloadCallback = new FileDownloadCallback(this, responder, request);
                    // No response is sent here; downloadCallback answers once saveFile completes
                    // or fails.
                    fileManager.saveFile(bridgeFile, fileUrl, downloadCallback);
                    break;
                case "deleteFile":
                    bridgeFile = resolveFile(functionParams, basePath);
                    Objects.requireNonNull(fileManager);
                    // Deleting a file that does not exist is not an error, and success is still
                    // reported.
                    if (bridgeFile.exists())
                    {
                        if (!bridgeFile.delete())
                        {
                            throw new Exception("Failed to delete file");
                        }
                        // The metadata entry, keyed by file name, is dropped only after the delete
                        // succeeds.
                        fileManager.metadata.remove(bridgeFile.getName());
                    }
                    result = buildResult(request, bridgeFile.toJson());
                    responder.notifySuccess(request, result);
                    break;
                case "deleteFolder":
                    bridgeFile = resolveFolder(functionParams, basePath);
                    fileManager.deleteFolder(bridgeFile);
                    result = buildResult(request, bridgeFile.toJson());
                    responder.notifySuccess(request, result);
                    break;
                case "getFiles":
                    bridgeFile = resolveFolder(functionParams, basePath);
                    Objects.requireNonNull(fileManager);
                    if (!bridgeFile.exists())
                    {
                        throw new Exception("Folder does not exist");
                    }
                    result = buildResult(request, FileUtils.filesToJson(bridgeFile, fileManager.metadata.getAll()));
                    responder.notifySuccess(request, result);
                    break;
                case "getTotalSizeOfFiles":
                    bridgeFile = resolveFolder(functionParams, basePath);
                    Objects.requireNonNull(fileManager);
                    if (!bridgeFile.exists())
                    {
                        throw new Exception("Folder does not exist");
                    }
                    long size = FileUtils.getTotalSize(bridgeFile);
                    try
                    {
                        result = request.toJson().put("result", size);
                    }
                    catch (Exception exc)
                    {
                        exc.printStackTrace();
                        result = new JSONObject();
                    }
                    responder.notifySuccess(request, result);
                    break;
                case "updateAttributesOfFile":
                    bridgeFile = resolveFile(functionParams, basePath);
                    JSONObject attributesToUpdate = functionParams.optJSONObject("attributesToUpdate");
                    fileManager.updateAttributes(bridgeFile, attributesToUpdate);
                    result = buildResult(request, bridgeFile.toJson());
                    responder.notifySuccess(request, result);
                    break;
                default:
                    // Unknown function names get no response on either callback.
                    break;
            }
        }
        catch (Exception error)
        {
            // A failure in any case is sent with a false flag to the request's fail callback, with
            // the exception message as "errMsg".
            result = buildErrorResponse(request, error.getMessage());
            responder.callback.send(false, request.fail, result);
        }
    }

    /**
     * Constructs a FileHandle for the "folderPath" parameter of requestData,
     * resolved against the given base path.
     */
    public final FileHandle resolveFolder(JSONObject requestData, String basePath) throws Exception
    {
        if (!requestData.has("folderPath"))
        {
            throw new Exception("Missing params for folder");
        }
        String targetPath = requestData.getString("folderPath");
        String folderPath = FileUtils.buildPath(basePath, targetPath);
        // Rejects folder paths that resolve outside basePath, such as "../x".
        checkInsideBase(basePath, new File(folderPath));
        return new FileHandle(folderPath);
    }

    /**
     * Constructs a FileHandle for the "filePath" and "fileName" parameters
     * of requestData, with the path resolved against the given base path.
     */
    public final FileHandle resolveFile(JSONObject requestData, String basePath) throws Exception
    {
        if (!requestData.has("filePath") || !requestData.has("fileName"))
        {
            throw new Exception("Missing params for file");
        }
        String targetPath = requestData.getString("filePath");
        String targetName = requestData.getString("fileName");
        String folderPath = FileUtils.buildPath(basePath, targetPath);
        checkInsideBase(basePath, new File(folderPath));
        // fileName is checked separately because it can climb out by itself. For example, filePath
        // "docs" with fileName "../../x" passes the folder check but fails this one.
        checkInsideBase(basePath, new File(folderPath, targetName));
        return new FileHandle(folderPath, targetName);
    }

    /**
     * Ensures that the given target resolves to the base path or a location below it.
     */
    private static void checkInsideBase(String basePath, File target) throws IOException
    {
        // Canonical paths resolve ".." and symbolic links, so both sides are compared as real
        // locations.
        String base = new File(basePath).getCanonicalPath();
        String path = target.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/base2" from matching base
        // "/data/base" as a plain prefix.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // The base folder itself is accepted as well as anything below it.
        if (!path.equals(base) && !path.startsWith(prefix))
        {
            throw new IOException("Path is outside the base folder");
        }
    }



    /**
     * Builds a success result by adding the "result" JSONObject parameter to the request
     * and returns the JSONObject response that can be sent back through the callback.
     */
    public final JSONObject buildResult(BridgeRequest request, JSONObject result)
    {
        try
        {
            return request.toJson().put("result", result);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
        // When building fails, an empty object is returned, and the response then carries none of
        // the request's fields.
        return new JSONObject();
    }

    /**
     * Builds an error response by adding the "errMsg" parameter to the request,
     * and returns the JSONObject response that can be sent back through the callback.
     */
    public final JSONObject buildErrorResponse(BridgeRequest request, String error)
    {
        try
        {
            return request.toJson().put("errMsg", error);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
        // Same fallback as buildResult: an empty object without "errMsg" or the request's fields.
        return new JSONObject();
    }
}
