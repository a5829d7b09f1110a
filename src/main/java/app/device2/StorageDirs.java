package app.device2;

import java.io.File;

public final class StorageDirs {

    public static File getStorageRoot() {
        File parentFile;

        if (android.os.Build.VERSION.SDK_INT > 29) {
            File file = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS);
            parentFile = file;
        } else {
            File dir = android.os.Environment.getExternalStorageDirectory();
            parentFile = dir;
        }

        return parentFile;
    }
}
