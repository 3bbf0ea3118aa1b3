package app.ads.sdk.files;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import org.json.JSONObject;

import app.ads.sdk.callbacks.Callback;
import app.ads.sdk.data.CallResponse;

/** Stores the bridge's files and the attributes set on them. */
public class FileStore
{
    public final FileMetadata metadata = new FileMetadata();

    /**
     * Reads the URL (http, https or file) into the file on a new thread, making its folder first,
     * then tells the callback on that thread.
     */
    public void saveFile(final FileHandle file, final String url, final Callback callback)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    download(file, url);
                }
                catch (Exception error)
                {
                    callback.onError(file, new CallResponse(error.getMessage()));
                    return;
                }
                callback.onSuccess(file);
            }
        }).start();
    }

    private static void download(FileHandle file, String url) throws IOException
    {
        if (file.getParentFile() != null)
        {
            file.getParentFile().mkdirs();
        }
        // The URL is opened before the file, so a download that cannot start leaves no file.
        try (InputStream in = new URL(url).openConnection().getInputStream();
             OutputStream out = new FileOutputStream(file))
        {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, count);
            }
        }
    }

    /**
     * Deletes the folder with everything under it and drops the metadata of the files deleted.
     * Symbolic links are deleted, not followed.
     */
    public void deleteFolder(FileHandle folder) throws Exception
    {
        if (!folder.exists())
        {
            throw new Exception("Folder does not exist");
        }
        try
        {
            Files.walkFileTree(folder.toPath(), new SimpleFileVisitor<Path>()
            {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
                {
                    Files.delete(file);
                    metadata.remove(file.getFileName().toString());
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException
                {
                    if (exc != null)
                    {
                        throw exc;
                    }
                    Files.delete(dir);
                    return FileVisitResult.CONTINUE;
                }
            });
        }
        catch (IOException exc)
        {
            throw new Exception("Failed to delete folder", exc);
        }
    }

    /** Merges the attributes into the file's metadata entry. */
    public void updateAttributes(FileHandle file, JSONObject attributes) throws Exception
    {
        if (!file.exists())
        {
            throw new Exception("File does not exist");
        }
        metadata.merge(file.getName(), attributes);
    }
}
