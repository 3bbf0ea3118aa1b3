/*
 * Drives FileBridgeHandler through dispatch with JSON requests, over a base folder inside a
 * temporary folder. Each call waits for the answer, then checks the success flag and which
 * callback name came back. The tests cover a full save, tag, list, size and delete cycle. They
 * also cover the fail answers for missing parameters, paths escaping the base, a missing folder
 * and a download that cannot start.
 */
package app.ads.sdk.controller;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.ads.sdk.files.FileStore;

public class FileBridgeHandlerTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each answer is queued as success flag, callback name and payload; the queue blocks, so the
     * test can wait for answers sent from the download thread.
     */
    private final BlockingQueue<Object[]> sent = new LinkedBlockingQueue<>();
    private FileBridgeHandler handler;

    private JSONObject call(String function, String params, boolean success) throws Exception {
        // Made lazily because the TemporaryFolder root does not exist yet when fields are
        // initialised; one handler serves the whole test, so metadata set by one call is seen by
        // the next.
        if (handler == null) {
            handler = new FileBridgeHandler(new File(tmp.getRoot(), "base").getPath(), new FileStore());
        }
        // The callback names are fixed as ok and ko, so answer[1] shows which path the handler
        // took.
        handler.dispatch(new JSONObject("{functionName:" + function + ",success:ok,fail:ko,functionParams:" + params + "}"),
                (ok, callbackName, payload) -> sent.add(new Object[] {ok, callbackName, payload}));
        Object[] answer = sent.poll(5, TimeUnit.SECONDS);
        assertNotNull(function + " got no answer", answer);
        assertEquals(params, success ? "ok" : "ko", answer[1]);
        assertEquals(success, answer[0]);
        return (JSONObject) answer[2];
    }

    @Test
    public void savesDescribesAndDeletesFiles() throws Exception {
        File source = tmp.newFile("source.txt");
        Files.write(source.toPath(), "hello".getBytes());
        String file = "{filePath:'docs',fileName:'a.txt'";
        // The result's size is the five bytes of hello copied into the saved file.
        assertEquals(5, call("saveFile", file + ",fileUrl:'" + source.toURI() + "'}", true)
                .getJSONObject("result").getLong("size"));
        File saved = new File(tmp.getRoot(), "base/docs/a.txt");
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath())));

        call("updateAttributesOfFile", file + ",attributesToUpdate:{tag:'x'}}", true);
        JSONObject listed = call("getFiles", "{folderPath:'docs'}", true).getJSONObject("result").getJSONObject("a.txt");
        assertEquals("x", listed.getString("tag"));
        assertEquals(5, listed.getLong("size"));
        // An empty folderPath resolves to the base itself; only a.txt lies under it, so the total
        // is 5.
        assertEquals(5, call("getTotalSizeOfFiles", "{folderPath:''}", true).getLong("result"));

        call("deleteFile", file + "}", true);
        assertFalse(saved.exists());
        // Deleting the file must also drop its metadata entry.
        assertFalse(handler.fileManager.metadata.getAll().has("a.txt"));
        Files.copy(source.toPath(), new File(saved.getParentFile(), "b.txt").toPath());
        call("updateAttributesOfFile", "{filePath:'docs',fileName:'b.txt',attributesToUpdate:{tag:'y'}}", true);
        // The folder walk deletes b.txt and removes its tag, so no metadata is left.
        call("deleteFolder", "{folderPath:'docs'}", true);
        assertFalse(saved.getParentFile().exists());
        assertEquals(0, handler.fileManager.metadata.getAll().length());
    }

    @Test
    public void missingParamsAndPathsOutsideBaseAnswerFail() throws Exception {
        File outside = tmp.newFile("x");
        assertEquals("Missing params for file", call("deleteFile", "{filePath:'docs'}", false).getString("errMsg"));
        assertEquals("Missing params for folder", call("getFiles", "{}", false).getString("errMsg"));
        assertEquals("Path is outside the base folder",
                call("deleteFolder", "{folderPath:'..'}", false).getString("errMsg"));
        // From docs, ../../x lands in the temporary root, outside base, and x must survive.
        assertEquals("Path is outside the base folder",
                call("deleteFile", "{filePath:'docs',fileName:'../../x'}", false).getString("errMsg"));
        assertTrue(outside.exists());
    }

    @Test
    public void missingFolderAndFailedDownloadAnswerFail() throws Exception {
        assertEquals("Folder does not exist", call("getFiles", "{folderPath:'none'}", false).getString("errMsg"));
        File missing = new File(tmp.getRoot(), "missing.txt");
        JSONObject failed = call("saveFile", "{filePath:'',fileName:'b',fileUrl:'" + missing.toURI() + "'}", false);
        // The failure message carries the missing source's name.
        assertTrue(failed.getString("errMsg").contains("missing.txt"));
        assertFalse(new File(tmp.getRoot(), "base/b").exists());
    }
}
