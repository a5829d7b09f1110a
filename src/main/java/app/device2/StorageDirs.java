package app.device2;

import java.io.File;

public final class StorageDirs {

    public static File getStorageRoot() {
        File parentFile;

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            parentFile = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS);
        } else {
            parentFile = android.os.Environment.getExternalStorageDirectory();
        }

        return parentFile;
    }
}
