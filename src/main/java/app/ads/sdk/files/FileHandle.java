package app.ads.sdk.files;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/** A file or folder of the bridge that can describe itself as JSON. */
public class FileHandle extends File
{
    public FileHandle(String path)
    {
        super(path);
    }

    public FileHandle(String folder, String name)
    {
        super(folder, name);
    }

    /**
     * Gives the name and path; size and last-modified time are added only for a file, not for a
     * folder or a path that does not exist.
     */
    public JSONObject toJson()
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("name", getName());
            object.put("path", getPath());
            if (isFile())
            {
                object.put("size", length());
                object.put("lastModified", lastModified());
            }
        }
        catch (JSONException exc)
        {
            exc.printStackTrace();
        }
        return object;
    }
}
