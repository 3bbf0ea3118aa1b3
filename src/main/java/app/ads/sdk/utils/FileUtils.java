package app.ads.sdk.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.stream.Stream;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUtils
{
    /** Joins relative onto base; an empty relative gives base itself. */
    public static String buildPath(String base, String relative)
    {
        return new File(base, relative).getPath();
    }

    /**
     * The files directly in the folder, by name, each with its size, its last-modified time and
     * the attributes its name has in metadata. Sub-folders are left out.
     */
    public static JSONObject filesToJson(File folder, JSONObject metadata) throws JSONException
    {
        JSONObject files = new JSONObject();
        File[] children = folder.listFiles();
        if (children == null)
        {
            return files;
        }
        for (File child : children)
        {
            if (!child.isFile())
            {
                continue;
            }
            JSONObject entry = new JSONObject();
            JSONObject attributes = metadata.optJSONObject(child.getName());
            if (attributes != null)
            {
                Iterator<String> keys = attributes.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    entry.put(key, attributes.get(key));
                }
            }
            // Put after the attributes, so the file's own size and time win over attributes of the
            // same name.
            entry.put("size", child.length());
            entry.put("lastModified", child.lastModified());
            files.put(child.getName(), entry);
        }
        return files;
    }

    /** The bytes of all regular files under the folder, without following symbolic links. */
    public static long getTotalSize(File folder) throws IOException
    {
        try (Stream<Path> paths = Files.walk(folder.toPath()))
        {
            return paths.filter(path -> Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS))
                    .mapToLong(path -> path.toFile().length())
                    .sum();
        }
    }
}
