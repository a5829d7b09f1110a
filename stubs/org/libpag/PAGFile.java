// Stand-in for libpag's org.libpag.PAGFile (com.tencent.tav:libpag): the real one decodes .pag files
// in native code that can't load on the JVM under Robolectric. This one reads the file's bytes, so a
// missing file still gives null as in libpag, and keeps the text layers that the app replaces.
package org.libpag;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {

    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private final String path;
    private final Map<Integer, PAGText> texts = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }

    public static PAGFile Load(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return fromBytes(readAll(in), path);
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager manager, String path) {
        if (manager == null || path == null) {
            return null;
        }
        try (InputStream in = manager.open(path)) {
            return fromBytes(readAll(in), "assets://" + path);
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(byte[] bytes) {
        return fromBytes(bytes, "");
    }

    /** Loads on a worker thread and reports on the main thread; null when the file can't be read. */
    public static void LoadAsync(final String path, final LoadListener listener) {
        new Thread(() -> {
            final PAGFile file = Load(path);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onLoad(file);
                }
            });
        }, "PAGFile-LoadAsync").start();
    }

    private static PAGFile fromBytes(byte[] bytes, String path) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return new PAGFile(path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public int numTexts() {
        return texts.size();
    }

    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        if (text == null) {
            return new PAGText();
        }
        PAGText copy = new PAGText();
        copy.text = text.text;
        copy.fontFamily = text.fontFamily;
        copy.fontStyle = text.fontStyle;
        copy.fontSize = text.fontSize;
        return copy;
    }

    public void replaceText(int index, PAGText text) {
        if (text != null) {
            texts.put(index, text);
        }
    }
}
