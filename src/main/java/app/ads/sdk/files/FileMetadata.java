package app.ads.sdk.files;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** The attributes of each file, a JSONObject by file name. */
public class FileMetadata
{
    private final JSONObject entries = new JSONObject();

    /** Puts each attribute into the file's entry, making the entry when there is none. */
    public void merge(String name, JSONObject attributes) throws JSONException
    {
        JSONObject entry = entries.optJSONObject(name);
        if (entry == null)
        {
            entry = new JSONObject();
            entries.put(name, entry);
        }
        Iterator<String> keys = attributes.keys();
        while (keys.hasNext())
        {
            String key = keys.next();
            entry.put(key, attributes.get(key));
        }
    }

    public void remove(String name)
    {
        entries.remove(name);
    }

    /** The entries themselves, not a copy. */
    public JSONObject getAll()
    {
        return entries;
    }
}
