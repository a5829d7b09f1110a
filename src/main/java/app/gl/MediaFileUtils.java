/*
 * Static helpers for files and media on Android. They resolve file and content Uris to filesystem
 * paths through MediaStore queries, and classify files by MIME type: images by decoding only the
 * bitmap header, audio by the first audio track MediaExtractor reports. They also walk PNG chunks,
 * copy, delete and rename files and folders, and save Bitmaps as PNG or JPEG. Most isXxxFile
 * checks first confirm the path exists through isPathExists, then read a MIME string and pass it
 * to the matching isXxxMime prefix test. The copy helpers end in copyFile, deletion ends in
 * deleteRecursively or deleteFile, and LOCK serialises createFile across threads.
 */
package app.gl;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;

import androidx.core.content.FileProvider;

import com.valmevik.todolist.App;

import dev.briroria.android.gradle.plugins.interception.mirror.android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述: [文件相关的工具类]
 */

public class MediaFileUtils {

    /**
     * Log tag used by the PNG chunk loggers and by saveBitmapToPng.
     */
    public static final String TAG = "FileUtils";

    /**
     * isVideoMime matches TYPE_VIDEO as a plain prefix, so any MIME string starting with these
     * letters counts as video.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";

    /**
     * isHeifOrJpegMime matches these as prefixes, and getImageMimeTypeByName falls back to
     * MIME_JPEG when it cannot build a name-based type.
     */
    public static final String MIME_JPEG = "image/jpeg";
    public static final String MIME_JPG = "image/jpg";
    public static final String MIME_HEIF = "image/heif";

    /**
     * getAppMediaDirectory appends this folder name, followed by a separator, under the public
     * music directory or the internal files directory.
     */
    public static final String APP_FOLDER_NAME = "趣映";
    /**
     * createFile holds this monitor for its whole body, so concurrent calls create directories and
     * files one at a time.
     */
    public static final Object LOCK = new Object();
    /**
     * hasJpegSignature compares the first three bytes of a buffer against this array; the casts
     * store values above 127 in their signed byte form, which is what Arrays.equals compares.
     */
    public static final byte[] JPEG_SIGNATURE = {(byte) 255, (byte) 216, (byte) 255};

    /**
     * Returns null for a null or empty path rather than a File, so isPathExists,
     * clearDirectoryByPath and deleteFileByPath report false for such input instead of touching a
     * file.
     */
    public static File pathToFile(String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        return new File(path);
    }

    /**
     * For a file Uri the method returns the decoded path, replaced by the DATA value of a matching
     * MediaStore image row when one exists; any query exception leaves the decoded path. For a
     * content Uri it returns the DATA column of the first row, or null when there is none, and
     * falls back to uri.getPath() on any exception. Every other scheme, including a null scheme,
     * gives null.
     */
    public static String getPathFromUri(Uri uri, Context context) {

        if ("file".equals(uri.getScheme())) {
            String filePath = uri.getEncodedPath();
            if (filePath != null) {
                // Uri.decode turns escapes such as %20 back into characters, so the string can
                // match the plain path stored in the DATA column.
                filePath = Uri.decode(filePath);
                try {
                    ContentResolver cr = context.getContentResolver();
                    StringBuffer buff = new StringBuffer();
                    // Builds a selection of the form (DATA=?) and passes the path as a bound
                    // argument, so quotes or other characters in the path are not read as SQL.
                    buff.append("(")
                            .append(MediaStore.Images.ImageColumns.DATA).append("=")
                            .append("?")
                            .append(")");

                    int id = 0;
                    Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            , new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA}
                            , buff.toString()
                            , new String[]{filePath}
                            , null);
                    cur.moveToFirst();
                    // The loop keeps the last row, so when several rows share the path, id and
                    // filePath come from the final one.
                    while (!cur.isAfterLast()) {
                        id = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                        filePath = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        cur.moveToNext();
                    }
                    cur.close();

                    // The id only feeds the content Uri printed to standard output; it does not
                    // change the returned path.
                    if (id != 0) {
                        Uri uri_temp = Uri.parse("content://media/external/images/media/" + id);
                        System.out.println("temp uri is :" + uri_temp);
                    }
                } catch (Exception e) {
                    // 查询失败时返回解码后的路径
                }
            }
            return filePath;
        } else if ("content".equals(uri.getScheme())) {
            try {
                String filePath = null;
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);

                // moveToFirst is false on an empty cursor, which leaves filePath null.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    filePath = cursor.getString(columnIndex);
                }
                cursor.close();
                return filePath;
            } catch (Exception e) {
                // Covers a null cursor, a missing DATA column and any other query failure by
                // returning the raw path part of the Uri.
                return uri.getPath();
            }
        }
        return null;
    }


    /**
     * Returns the last path segment without its final extension. Examples: "/a/b.mp3" gives "b",
     * "b.tar.gz" gives "b.tar", "/a.d/b" gives "b" because its dot lies before the name, and
     * "/a/b" gives "b". A null path gives null.
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (filePath == null) {
            return null;
        }
        // extenPosi holds the index just past the last slash, or 0 when there is none;
        // filenamePosi holds the index of the last dot, or -1.
        int extenPosi = filePath.lastIndexOf("/") + 1;
        int filenamePosi = filePath.lastIndexOf(".");
        if (extenPosi >= 0 && filenamePosi < filePath.length()) {
            // 点号不在文件名部分时视为没有后缀
            if (filenamePosi < extenPosi) {
                return filePath.substring(extenPosi);
            }
            return filePath.substring(extenPosi, filenamePosi);
        }
        return null;
    }

    /**
     * Same resolution as getPathFromUri but with no exception handling, so a null cursor or a
     * failed query reaches the caller as an exception instead of a fallback path. A content Uri
     * with no row gives null, and any other scheme gives null.
     */
    public static String getDataPathFromUri(Uri uri, Context context) {

        if ("file".equals(uri.getScheme())) {
            String filePath = uri.getEncodedPath();
            if (filePath != null) {
                filePath = Uri.decode(filePath);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?")
                        .append(")");

                int id = 0;
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        , new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA}
                        , buff.toString()
                        , new String[]{filePath}
                        , null);
                cur.moveToFirst();
                while (!cur.isAfterLast()) {
                    id = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    filePath = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    cur.moveToNext();
                }
                cur.close();

                if (id != 0) {
                    Uri uri_temp = Uri.parse("content://media/external/images/media/" + id);
                    System.out.println("temp uri is :" + uri_temp);
                }
            }
            return filePath;
        } else if ("content".equals(uri.getScheme())) {
            String filePath = null;
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);

            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
            return filePath;
        }
        return null;
    }

    /**
     * 根据路径获取文件名称
     */
    public static String getFileName(String filePath) {
        if (filePath == null) {
            return null;
        }
        // With no slash, lastIndexOf gives -1 and the start becomes 0, so the whole string is
        // returned. "/x/y.png" gives "y.png", and a path ending in "/" gives an empty string.
        int filenamePosi = filePath.lastIndexOf("/") + 1;
        if (filenamePosi < 0) {
            return filePath;
        }
        return filePath.substring(filenamePosi);
    }

    /**
     * 数量转换为带w和k的格式
     *
     * @param useCount 数量
     */
    public static String formatCount(int useCount) {
        // Converting to float keeps the fractional part of the later division; integer division
        // would turn 1500 / 1000 into 1.
        float tempCount = useCount * 1.0f;  //转换为小数计算
        if (tempCount / 10000 >= 1) {
            return "" + String.format("%.1fw", tempCount / 10000);
        } else if (tempCount / 1000 >= 1) {
            return "" + String.format("%.1fk", tempCount / 1000);
        }
        return "" + useCount;
    }

    /**
     * Returns everything before the last dot. "/m/a.mp3" gives "/m/a", and "/m.d/a" gives "/m"
     * because the dot in the directory name is the last one. With no dot, or a dot as the final
     * character, it returns an empty string. A null argument throws.
     */
    public static String getPathWithoutExtension(String audioFileName) {
        int endIndex = audioFileName.lastIndexOf(".");
        if (endIndex == -1) {
            return "";
        }
        if (endIndex == audioFileName.length() - 1) return "";
        return audioFileName.substring(0, endIndex);
    }

    /**
     * Deletes any existing file, then writes the bytes of content in the platform default charset.
     * Every exception, including a missing parent directory, is printed and swallowed, so the
     * caller cannot tell whether the write happened.
     */
    public static void writeStringToFile(String content, String path) {
        try {
            File file = new File(path);
            if (file.exists()) file.delete();
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                outputStream.write(content.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取文件后缀名，不带"."
     *
     * @param audioPath String
     * @return String
     */
    public static String getFileExtension(String audioPath) {
        int endIndex = audioPath.lastIndexOf(".");
        if (endIndex == -1) {
            return "";
        }
        if (endIndex == audioPath.length() - 1) return "";
        return audioPath.substring(endIndex + 1);
    }

    /**
     * 对加盐后的数值做 SHA-256，返回十六进制字符串
     */
    public static String computeKeyHash(long userId) {
        String originId = "YOUR_HASH_PREFIX" + userId + "YOUR_HASH_SUFFIX";
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            // getBytes without an argument uses the platform default charset; for ASCII-only input
            // the bytes match across charsets.
            byte[] bytes = digest.digest(originId.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xFF turns the signed byte into 0..255. Values under 16 give one hex digit,
                // so a zero is prefixed: 0x0A becomes "a", then "0a". This keeps every byte two
                // characters wide.
                String temp = Integer.toHexString(b & 0xFF);
                if (temp.length() == 1) {
                    sb.append('0');
                }
                sb.append(temp);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 通过 文件名 获取合适的 mime
     */
    public static String getImageMimeTypeByName(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                String imgName = file.getName();
                return "image/" + imgName.substring(imgName.lastIndexOf(".") + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return MediaFileUtils.MIME_JPEG;
        }
        return MediaFileUtils.MIME_JPEG;
    }


    /**
     * inJustDecodeBounds makes BitmapFactory read only the header without allocating pixels.
     * outMimeType stays null when the file is missing or not a recognised image, and every
     * isXxxMime check treats null as false.
     */
    public static String getBitmapMimeType(File imgFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgFile.getPath(), options);
        return options.outMimeType;
    }

    /**
     * Matches on DISPLAY_NAME, the file name only, so images with the same name in different
     * folders are not told apart and the first row returned wins. Returns null when no row matches
     * or the _ID column is absent; the cursor is assumed non-null.
     */
    public static Uri getMediaUriByPath(Context context, String imagePath) {
        // 外部存储的图片
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(uri, null, MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{imagePath.substring(imagePath.lastIndexOf("/") + 1)}, null);
        Uri mediaUri = null;
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            if (columnIndex >= 0) {
                mediaUri = ContentUris.withAppendedId(uri, cursor.getLong(columnIndex));
            }
        }
        cursor.close();
        return mediaUri;
    }

    /**
     * "/a/b/c.png" gives "/a/b". Both "c.png" and "/c.png" give an empty string, because a slash
     * at index 0 leaves nothing before it.
     */
    public static String getParentPath(String path) {
        int separate = path.lastIndexOf("/");
        if (separate == -1) {
            return "";
        }
        return path.substring(0, separate);

    }

    /**
     * Reads the total RAM in bytes from ActivityManager.MemoryInfo and formats it with
     * formatFileSize, so 4294967296 bytes gives "4.00GB".
     */
    public static String getTotalMemorySize(final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return MediaFileUtils.formatFileSize(info.totalMem);
    }

    /**
     * Total size of the external storage filesystem as block size times block count. Both values
     * are stored as long before multiplying, so 4096 times 30000000, which is 122880000000, does
     * not overflow int.
     */
    public static String getTotalStorageSize() {
        StatFs sf;
        sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getBlockCount();
        long totalSize = blockSize * blockCount;
        return MediaFileUtils.formatFileSize(totalSize);
    }

    /**
     * Takes the frame at time 0, centre-crops it to a square and scales it into a new 96x96 ARGB
     * bitmap. An exception from setDataSource reaches the caller, but the retriever is released in
     * the finally block either way.
     */
    public static Bitmap createVideoThumbnail(final String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap src;
        try {
            retriever.setDataSource(videoPath);
            src = retriever.getFrameAtTime(0);
        } finally {
            // release() declares IOException, so it must be caught here.
            try {
                retriever.release();
            } catch (IOException e) {
                //do nothing
            }
        }
        // getFrameAtTime returns null when no frame can be extracted, and then no thumbnail is
        // made.
        if (src == null) return null;
        int width = src.getWidth();
        int height = src.getHeight();

        final Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The draw filter turns on bitmap filtering and anti-aliasing, so the downscaled crop is
        // smoothed rather than sampled pixel by pixel.
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        canvas.setDrawFilter(pfd);
        Rect rect = new Rect();
        // The crop is the largest centred square. For a 1920x1080 frame, indentX is (1920 - 1080)
        // / 2 = 420, giving columns 420 to 1500. A 1080x1920 portrait frame gets indentY 420
        // instead.
        if (width > height) {
            int indentX = (width - height) / 2;
            rect.set(indentX, 0, indentX + height, height);
        } else {
            int indentY = (height - width) / 2;
            rect.set(0, indentY, width, indentY + width);
        }
        canvas.drawBitmap(src, rect, new Rect(0, 0, 96, 96), null);
        // Only the 96x96 copy is returned, so the full-size frame's pixels are freed at once
        // rather than waiting for garbage collection.
        src.recycle();
        return bitmap;
    }

    /**
     * Requires the mounted state and an existing root directory; a read-only mount reports a
     * different state and so gives false.
     */
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                Environment.getExternalStorageDirectory().exists();
    }

    /**
     * Prefix test against the AAC MIME string that MediaExtractor reports; a null or empty value
     * gives false.
     */
    public static boolean isAacMime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith("audio/mp4a-latm");
    }

    /**
     * Uses the MIME of the first audio track getAudioMimeType finds; a missing path or a file
     * without audio gives false.
     */
    public static boolean isAacFile(String modelPath) {
        if (isPathExists(modelPath)) {
            return isAacMime(getAudioMimeType(modelPath));
        }
        return false;
    }

    /**
     * Returns true only for a file that BitmapFactory reports as PNG and whose first 256 bytes
     * contain the ASCII chunk type acTL. Any exception is printed and yields false.
     */
    public static boolean isApngFile(String modelPath) {
        if (isPathExists(modelPath)) {
            if (isPngMime(getBitmapMimeType(new File(modelPath)))) {
                InputStream in = null;
                try {
                    in = new FileInputStream(modelPath);
                    byte[] bytes = new byte[256];
                    // One read may fill fewer than 256 bytes; the rest of the buffer stays zero
                    // and cannot match the letters.
                    in.read(bytes);
                    // Checks start positions 0 through 251, and each match needs four consecutive
                    // bytes.
                    for (int i = 0; i < bytes.length - 4; i++) {
                        if (bytes[i] == 'a' && bytes[i + 1] == 'c' && bytes[i + 2] == 'T' && bytes[i + 3] == 'L') {
                            return true;
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Short-circuits in the order APNG, GIF, WebP, and each check reopens the file. isWebpFile
     * looks only at the MIME type, so a still WebP also returns true.
     */
    public static boolean isAnimatedImageFile(String modelPath) {

        return isApngFile(modelPath) || isGifFile(modelPath) || isWebpFile(modelPath);

    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the application flags, which follows the manifest's
     * debuggable setting; any exception gives false.
     */
    public static boolean isDebuggable(Context context) {
        try {
            return (context.getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isContentUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("content://");
    }

    /**
     * Prefix test against the FLAC MIME string; null or empty gives false.
     */
    public static boolean isFlacMime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith("audio/flac");
    }

    /**
     * Existence check first, then the MIME of the first audio track; getAudioMimeType returns an
     * empty string on failure, which isFlacMime rejects.
     */
    public static boolean isFlacFile(String modelPath) {
        if (isPathExists(modelPath)) {
            return isFlacMime(getAudioMimeType(modelPath));
        }
        return false;
    }

    /**
     * Null-tolerant existence check; directories count as existing too.
     */
    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * A null or empty path becomes a null File through pathToFile and so gives false.
     */
    public static boolean isPathExists(String path) {
        File file = pathToFile(path);
        return isFileExists(file);
    }

    /**
     * Prefix test on the MIME from the bitmap header decode.
     */
    public static boolean isGifMime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith("image/gif");
    }

    /**
     * GIF detection from decoded header data, not from the file name.
     */
    public static boolean isGifFile(String modelPath) {
        if (isPathExists(modelPath)) {
            return isGifMime(getBitmapMimeType(new File(modelPath)));
        }
        return false;
    }

    /**
     * Uses 1024-based steps: under 1024 is bytes, under 1048576 is KB, under 1073741824 is MB, and
     * anything larger is GB. The "#.00" pattern always shows two decimals: 512 gives "512.00B" and
     * 1536 gives "1.50KB". Zero is handled on its own and gives "0B". Negative input falls into
     * the byte branch, so -5 gives "-5.00B".
     */
    public static String formatFileSize(long fileS) {
        NumberFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * An empty string does not start with the prefix, so only a non-empty MIME beginning with
     * TYPE_VIDEO passes.
     */
    public static boolean isVideoMime(String mime) {
        if (mime == null) {
            return false;
        }
        return mime.startsWith(TYPE_VIDEO);
    }

    /**
     * Reads the whole PNG into memory and logs each chunk's type and length, plus the UTF-8 body
     * of every iTXt chunk. The walk starts after the 8-byte PNG signature, and each chunk is a
     * 4-byte length, a 4-byte type, the data and a 4-byte CRC. I/O errors are printed and ignored.
     */
    public static void logPngChunks(String pngFilePath) {
        if (isPathExists(pngFilePath)) {
            if (isPngMime(getBitmapMimeType(new File(pngFilePath)))) {
                FileInputStream inputStream = null;
                try {
                    File pngFile = new File(pngFilePath);
                    int fileLen = (int) pngFile.length();
                    inputStream = new FileInputStream(pngFilePath);
                    byte[] bytes = new byte[(int) pngFile.length()];
                    // One read call is assumed to fill the buffer; any unread tail stays zero.
                    inputStream.read(bytes);
                    int index = 8;
                    int curLen = 0;
                    while (index < fileLen) {
                        byte[] data_length = new byte[4];
                        System.arraycopy(bytes, index, data_length, 0, 4);
                        // Builds the length big-endian from four unsigned bytes: 00 00 01 02 gives
                        // 258. Masking with 0xff stops a byte above 127 from sign-extending into
                        // the higher bits.
                        curLen = ((data_length[0] & 0xff) << 24) | ((data_length[1] & 0xff) << 16) | ((data_length[2] & 0xff) << 8) | data_length[3] & 0xff;
                        index += 4;
                        byte[] chunkType = new byte[4];
                        System.arraycopy(bytes, index, chunkType, 0, 4);
                        String itemChunkName = new String(chunkType, StandardCharsets.UTF_8);
                        if (itemChunkName.equals("iTXt")) {
                            byte[] textChunkBody = new byte[curLen];
                            System.arraycopy(bytes, index + 4, textChunkBody, 0, curLen);
                            String textChunkString = new String(textChunkBody, StandardCharsets.UTF_8);
                            Log.i(TAG, "iTXtString = " + textChunkString);
                        }
                        Log.i(TAG, "chunkName : " + itemChunkName + " len:" + curLen);
                        // Skips the type, the data and the CRC, so index lands on the next chunk's
                        // length field.
                        index += 4;
                        index += curLen;
                        index += 4;
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * HEIF and JPEG are detected together through the bitmap header MIME.
     */
    public static boolean isHeifOrJpegFile(String modelPath) {
        if (isPathExists(modelPath)) {
            return isHeifOrJpegMime(getBitmapMimeType(new File(modelPath)));
        }
        return false;
    }

    /**
     * Copies the PNG to the fixed output path "/sdcard/333333/3Clip.png", keeping the signature
     * and every chunk except pHYs and iTXt; the source is left unchanged. That output directory
     * must already exist, otherwise the FileNotFoundException is printed and nothing is written.
     */
    public static void stripPngMetadata(String pngFilePath) {
        if (isPathExists(pngFilePath)) {
            if (isPngMime(getBitmapMimeType(new File(pngFilePath)))) {
                FileInputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(new File("/sdcard/333333/3Clip.png"));
                    File pngFile = new File(pngFilePath);
                    int fileLen = (int) pngFile.length();
                    inputStream = new FileInputStream(pngFilePath);
                    byte[] bytes = new byte[(int) pngFile.length()];
                    inputStream.read(bytes);
                    //写文件头
                    outputStream.write(bytes, 0, 8);

                    int index = 8;
                    int curLen = 0;
                    while (index < fileLen) {
                        byte[] data_length = new byte[4];
                        System.arraycopy(bytes, index, data_length, 0, 4);
                        curLen = ((data_length[0] & 0xff) << 24) | ((data_length[1] & 0xff) << 16) | ((data_length[2] & 0xff) << 8) | data_length[3] & 0xff;
                        index += 4;
                        byte[] chunkType = new byte[4];
                        System.arraycopy(bytes, index, chunkType, 0, 4);
                        String itemChunkName = new String(chunkType, StandardCharsets.UTF_8);
                        if (itemChunkName.equals("iTXt")) {
                            byte[] textChunkBody = new byte[curLen];
                            System.arraycopy(bytes, index + 4, textChunkBody, 0, curLen);
                            String textChunkString = new String(textChunkBody, StandardCharsets.UTF_8);
                            Log.i(TAG, "iTXtString = " + textChunkString);
                        }
                        Log.i(TAG, "chunkName : " + itemChunkName + " len:" + curLen);
                        //写入保留的块
                        if (!itemChunkName.equals("pHYs")) {
                            if (!itemChunkName.equals("iTXt")) {
                                // At this point index points at the type field, so index - 4 is
                                // the start of the chunk. curLen + 12 covers length, type, data
                                // and CRC: a 9-byte chunk writes 21 bytes.
                                outputStream.write(bytes, index - 4, curLen + 4 * 3);
                            }
                        }

                        index += 4;
                        index += curLen;
                        index += 4;
                    }
                    outputStream.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefix test against the three MIME constants; null or empty gives false.
     */
    public static boolean isHeifOrJpegMime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith(MIME_HEIF) || mime.startsWith(MIME_JPEG) || mime.startsWith(MIME_JPG);
    }

    /**
     * Copies an asset to targetPath in 7168-byte chunks and returns the path. An existing file is
     * returned unchanged without comparing contents, so a stale copy stays in place. Any failure
     * while copying is printed and gives null.
     */
    public static String copyAssetToFile(Context mContext, String file, String targetPath) {
        File targetParent = new File(targetPath);
        // targetPath needs a directory part; getParentFile is null for a bare name, and this check
        // runs outside the try.
        if (!targetParent.getParentFile().exists()) {
            targetParent.getParentFile().mkdirs();
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            File test = new File(targetPath);
            if (test.exists()) {
                return targetPath;
            }
            is = mContext.getResources().getAssets().open(file);
            fos = new FileOutputStream(targetPath);
            byte[] buffer = new byte[7168];
            int len;
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            is.close();
            return targetPath;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Null or fewer than three bytes gives false; otherwise only the first three bytes are
     * compared with JPEG_SIGNATURE.
     */
    public static boolean hasJpegSignature(byte[] data) {
        if (data != null && data.length >= 3) {
            byte[] temp = new byte[]{data[0], data[1], data[2]};
            return Arrays.equals(MediaFileUtils.JPEG_SIGNATURE, temp);
        } else {
            return false;
        }
    }

    /**
     * Copies a directory tree. It returns silently when the target is an existing file or the
     * source is missing or not a directory. Files go through copyFileToFolder, which keeps any
     * target that already exists, so existing files in the target are not overwritten.
     * Subdirectories are copied recursively under the same names.
     */
    public static void copyFolder(File sourceFile, File targetFile) {
        if (targetFile.isFile()) return;
        if (!sourceFile.exists()) {
            return;
        }
        if (!sourceFile.isDirectory()) {
            return;
        }
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        File file[] = sourceFile.listFiles();
        // listFiles returns null on an I/O error or when the source cannot be listed, and then
        // nothing is copied.
        if (file == null) {
            return;
        }
        for (File item : file) {
            if (item.isFile()) {
                copyFileToFolder(item, targetFile.getAbsolutePath());
            } else {
                copyFolder(item, new File(targetFile.getAbsolutePath() + File.separator + item.getName()));
            }
        }
    }

    /**
     * Returns true only for a PNG whose first 64 bytes, decoded in the default charset, contain
     * both "acTL" and "LEAD". Only whether each text occurs matters, so the character indexes from
     * decoding binary bytes do not need to match byte offsets.
     */
    public static boolean hasAnimationChunks(String pngFile) {
        if (isPathExists(pngFile)) {
            if (isPngMime(getBitmapMimeType(new File(pngFile)))) {
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(pngFile);
                    byte[] bytes = new byte[64];
                    inputStream.read(bytes);
                    String pngHeaderStr = new String(bytes);
                    int acTLIndex = pngHeaderStr.indexOf("acTL");
                    int leadIndex = pngHeaderStr.indexOf("LEAD");
                    if (acTLIndex >= 0 && leadIndex >= 0) {
                        return true;
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Wraps the two paths in File objects and delegates to copyFolder with the same skip rules.
     */
    public static void copyFolderByPath(String sourceDir, String targetDir) {

        File source = new File(sourceDir);
        File target = new File(targetDir);
        copyFolder(source, target);
    }

    /**
     * Prefix test against the MPEG audio MIME string that MediaExtractor reports for MP3 tracks.
     */
    public static boolean isMpegMime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith("audio/mpeg");
    }

    /**
     * Keeps the source file name and, like the renaming variant, returns an existing target
     * without copying.
     */
    public static String copyFileToFolder(File sourceFile, String dstPath) {
        return copyFileToFolderOptionalRename(sourceFile, dstPath, false);
    }

    /**
     * Existence check, then the MIME of the first audio track.
     */
    public static boolean isMp3File(String modelPath) {
        if (isPathExists(modelPath)) {
            return isMpegMime(getAudioMimeType(modelPath));
        }
        return false;
    }

    /**
     * The new name is name plus the source extension including its dot: "clip.mp4" with name "a1"
     * gives "a1.mp4". A source name without a dot makes substring(-1) throw, which is caught and
     * gives null. An existing target is returned without copying.
     */
    public static String copyFileWithName(File sourceFile, String dstPath, String name) {
        if (sourceFile == null || TextUtils.isEmpty(dstPath)) {
            return null;
        }
        try {
            File path = new File(dstPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            File target = new File(dstPath, name + sourceFile.getName().substring(sourceFile.getName().lastIndexOf(".")));
            if (target.exists()) {
                return target.getAbsolutePath();
            }
            return copyFile(sourceFile.getPath(), target.getPath()) ? target.getAbsolutePath() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isMp4Mime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith("video/mp4");
    }

    /**
     * With needRename the name becomes the current millisecond time followed directly by the
     * original name, so repeated copies of one file usually get distinct names. Without it an
     * existing file of the same name is returned as is. A null source or empty directory gives
     * null, and a failed copy gives null.
     */
    public static String copyFileToFolderOptionalRename(File sourceFile, String dstPath, boolean needRename) {
        if (sourceFile == null || TextUtils.isEmpty(dstPath)) {
            return null;
        }
        try {
            File path = new File(dstPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            File target = new File(dstPath, needRename ? System.currentTimeMillis() + sourceFile.getName() : sourceFile.getName());
            if (target.exists()) {
                return target.getAbsolutePath();
            }
            return copyFile(sourceFile.getPath(), target.getPath()) ? target.getAbsolutePath() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Judges by name only: a case-sensitive suffix test with no dot required, so "x.MP4" is
     * rejected and "xmp4" is accepted.
     */
    public static boolean isMp4File(String modelPath) {
        if (isPathExists(modelPath)) {
            return modelPath.endsWith("mp4");
        }
        return false;
    }

    /**
     * Creates missing parent directories, then copies in 10 KB chunks, overwriting any existing
     * target. try-with-resources closes both streams even when a read or write fails. Only
     * IOException is turned into false; the target must have a directory part, because
     * getParentFile is null otherwise.
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        try {
            File targetParent = new File(targetPath);
            if (!targetParent.getParentFile().exists()) {
                targetParent.getParentFile().mkdirs();
            }
            try (FileInputStream fileInput = new FileInputStream(sourcePath);
                 FileOutputStream fileOutput = new FileOutputStream(targetPath)) {
                byte[] buffer = new byte[1024 * 10];
                int size;
                while ((size = fileInput.read(buffer)) != -1) {
                    fileOutput.write(buffer, 0, size);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * PNG prefix test used by the APNG, chunk and strip helpers before they parse bytes.
     */
    public static boolean isPngMime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith("image/png");
    }

    /**
     * 创建文件
     */
    public static String createFile(String path, String suffix, String uuid) {
        synchronized (LOCK) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!path.endsWith("/")) {
                path += "/";
            }
            String name = uuid + suffix;
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            path += name;
            file = new File(path);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            return path;
        }

    }

    /**
     * PNG detection from the decoded header.
     */
    public static boolean isPngFile(String modelPath) {
        if (isPathExists(modelPath)) {
            return isPngMime(getBitmapMimeType(new File(modelPath)));
        }
        return false;
    }

    /**
     * Inverse of bitmapToBase64. Base64.DEFAULT accepts line breaks; malformed Base64 throws
     * IllegalArgumentException, and bytes that are not an image give a null Bitmap.
     */
    public static Bitmap decodeBase64ToBitmap(String output) {
        byte[] bytes = Base64.decode(output, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Returns true at the first track whose MIME starts with "video/". An IOException from
     * setDataSource gives false, and the extractor is released in finally on every path.
     */
    public static boolean hasVideoTrack(String mModelPath) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(mModelPath);
            for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    mediaExtractor.selectTrack(i);
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaExtractor.release();
        }
        return false;
    }

    /**
     * The filter accepts every entry, so every file and subdirectory is removed while dirFile
     * itself remains.
     */
    public static boolean clearDirectory(File dirFile) {
        FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return true;
            }
        };
        return clearDirectoryFiltered(dirFile, filter);
    }

    /**
     * WebP prefix test; it does not separate animated from still WebP.
     */
    public static boolean isWebpMime(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        return mime.startsWith("image/webp");
    }

    /**
     * A null or empty path becomes a null File and so gives false.
     */
    public static boolean clearDirectoryByPath(String directoryPath) {
        File dirFile = pathToFile(directoryPath);
        return clearDirectory(dirFile);
    }

    /**
     * WebP detection from the decoded header.
     */
    public static boolean isWebpFile(String modelPath) {
        if (isPathExists(modelPath)) {
            return isWebpMime(getBitmapMimeType(new File(modelPath)));
        }
        return false;
    }

    /**
     * Deletes a directory and everything under it. Null gives false, a missing path gives true
     * because nothing is left to delete, and a regular file gives false without being deleted;
     * deleteFile handles files. The first failed deletion returns false and leaves the entries
     * already removed gone.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] entries = file.listFiles();
        if (entries != null && entries.length != 0) {
            File[] list = entries;
            int count = entries.length;

            for (int index = 0; index < count; ++index) {
                File entry = list[index];
                if (entry.isFile()) {
                    if (!entry.delete()) {
                        return false;
                    }
                } else if (entry.isDirectory() && !deleteRecursively(entry)) {
                    return false;
                }
            }
        }
        // Runs after all children are gone, because File.delete only removes empty directories.
        return file.delete();
    }

    /**
     * 生成emoji的图片
     */
    public static void createEmojiPng(String targetPath) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setTextSize(50f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawColor(Color.parseColor("#01000000"));
        canvas.drawText("😃" , 0 , 50 , paint);
        savePngFile(bitmap , targetPath);
    }

    /**
     * Goes through deleteRecursively, so a path to a regular file returns false and the file
     * stays.
     */
    public static boolean deletePath(String path) {
        File file = new File(path);
        return deleteRecursively(file);
    }

    /**
     * Same chunk walk as logPngChunks but logs only each chunk's type and length, never chunk
     * bodies.
     */
    public static void logPngChunkNames(String pngFilePath) {
        if (isPathExists(pngFilePath)) {
            if (isPngMime(getBitmapMimeType(new File(pngFilePath)))) {
                FileInputStream inputStream = null;
                try {
                    File pngFile = new File(pngFilePath);
                    int fileLen = (int) pngFile.length();
                    inputStream = new FileInputStream(pngFilePath);
                    byte[] bytes = new byte[(int) pngFile.length()];
                    inputStream.read(bytes);
                    int index = 8;
                    int curLen = 0;
                    while (index < fileLen) {
                        byte[] data_length = new byte[4];
                        System.arraycopy(bytes, index, data_length, 0, 4);
                        curLen = ((data_length[0] & 0xff) << 24) | ((data_length[1] & 0xff) << 16) | ((data_length[2] & 0xff) << 8) | data_length[3] & 0xff;
                        index += 4;
                        byte[] chunkType = new byte[4];
                        System.arraycopy(bytes, index, chunkType, 0, 4);
                        String itemChunkName = new String(chunkType, StandardCharsets.UTF_8);
                        Log.i(TAG, "chunkName : " + itemChunkName + " len:" + curLen);
                        index += 4;
                        index += curLen;
                        index += 4;
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes a single file. Null gives false, a missing file gives true, and a directory is
     * refused with false; deleteRecursively handles directories.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            return false;
        }
        if (!file.delete()) {
            return false;
        }
        return true;
    }

    /**
     * Joins all lines with their terminators removed, so "a\nb" gives "ab". On an IOException,
     * including a missing file, it returns whatever was read so far, which is empty when nothing
     * was. FileReader decodes with the default charset.
     */
    public static String readFileLinesConcatenated(String filePath) {
        File file = new File(filePath);
        StringBuffer lines = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.append(line);
            }
            reader.close();
            return lines.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return lines.toString();
    }

    /**
     * A null or empty path becomes a null File and so gives false.
     */
    public static boolean deleteFileByPath(String path) {
        return deleteFile(pathToFile(path));
    }

    /**
     * Returns the file decoded in the default charset, or null when the file is missing or any
     * exception occurs. One read into a buffer sized to the file length is assumed to fill it.
     */
    public static String readFileAsString(String filePath) {
        File file = new File(filePath);
        if (file.exists() == false) {
            return null;
        }
        FileInputStream instream = null;
        try {
            instream = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            instream.read(bytes);
            return new String(bytes);
        } catch (Exception e1) {
            e1.printStackTrace();

        } finally {
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Deletes the entries accepted by filter: files directly, subdirectories through
     * deleteRecursively. dirFile itself is kept, and entries that are neither file nor directory
     * are skipped. Null gives false, a missing directory gives true, and a non-directory gives
     * false. The first failure returns false with the earlier deletions already done.
     */
    public static boolean clearDirectoryFiltered(File dirFile, FileFilter filter) {
        if (dirFile == null) {
            return false;
        }
        if (!dirFile.exists()) {
            return true;
        }
        if (dirFile.isDirectory()) {
            File[] entries = dirFile.listFiles();
            if (entries != null && entries.length != 0) {
                File[] list = entries;
                int count = entries.length;

                for (int index = 0; index < count; ++index) {
                    File entry = list[index];
                    if (filter.accept(entry)) {
                        if (entry.isFile()) {
                            if (!entry.delete()) {
                                return false;
                            }
                        } else if (entry.isDirectory() && !deleteRecursively(entry)) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public static String stripHttpPrefix(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        int httpsIndex = imageUrl.indexOf("https://");
        if (httpsIndex >= 0) {
            return imageUrl.substring(httpsIndex + "https://".length());
        }
        int httpIndex = imageUrl.indexOf("http://");
        if (httpIndex >= 0) {
            return imageUrl.substring(httpIndex + "http://".length());
        }
        return imageUrl;
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT wraps lines,
     * and decodeBase64ToBitmap reads that form back.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 重命名文件
     *
     * @param oldFilePath 旧的文件路径
     * @param newFileName 新文件名（不带文件路径）
     * @param override    新文件名的文件已存在时，是否删除旧文件
     */
    public static String renameFile(String oldFilePath,
                                    String newFileName,
                                    boolean override) {
        try {
            File oldFile = new File(oldFilePath);
            if (oldFile.exists()) {
                String parentPath = oldFile.getParentFile().getAbsolutePath();
                String newPath = parentPath + File.separator + newFileName;
                File newFile = new File(newPath);
                if (newFile.exists()) {
                    if (override) {
                        //原文件删除
                        deleteFile(oldFile);
                        return newPath;
                    }
                } else {
                    if (oldFile.renameTo(newFile)) {
                        return newPath;
                    }
                    return oldFilePath;
                }
                return newPath;
            } else {
                return oldFilePath;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return oldFilePath;
        }
    }

    /**
     * Case-sensitive suffix test on the string; a null argument throws.
     */
    public static boolean hasMp4Extension(String suffix) {
        return suffix.endsWith("mp4");
    }

    /**
     * "%" is replaced first so the escapes added afterwards are not escaped again; doing it last
     * would turn "%23" into "%2523". Example: "a#b%c" gives "a%23b%25c".
     */
    public static String encodeFilePath(String tempFilePath) {
        if (tempFilePath.contains("%")) {
            tempFilePath = tempFilePath.replace("%", "%25");
        }
        if (tempFilePath.contains("#")) {
            tempFilePath = tempFilePath.replace("#", "%23");

        }
        if (tempFilePath.contains("&")) {
            tempFilePath = tempFilePath.replace("&", "%26");

        }
        if (tempFilePath.contains("?")) {
            tempFilePath = tempFilePath.replace("?", "%3F");
        }
        return tempFilePath;
    }

    /**
     * 获取音频文件的mime
     */
    public static String getAudioMimeType(String audioPath) {
        String mime = "";
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(audioPath);
        } catch (IOException e) {
            e.printStackTrace();
            extractor.release();
            return "";
        }
        // setDataSource must succeed before the track count and formats can be read, which is why
        // failure returns early.
        int numTracks = extractor.getTrackCount();
        // 循环查找音轨
        for (int i = 0; i < numTracks; ++i) {
            MediaFormat format = extractor.getTrackFormat(i);
            String trackMime = format.getString(MediaFormat.KEY_MIME);
            if (!TextUtils.isEmpty(trackMime) && trackMime.startsWith("audio")) {
                mime = trackMime;
                break;
            }
        }
        // release MediaExtractor资源
        extractor.release();
        return mime;
    }

    /**
     * An existing file counts as success and is left untouched, so a new bitmap never replaces it.
     * Otherwise the bitmap is written as PNG, and success means no I/O exception occurred; the
     * boolean from compress is not consulted.
     */
    public static boolean saveBitmapToPng(Bitmap bitmap, String path) {
        Log.e(TAG, "保存图片");

        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.i(TAG, "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Saves the bitmap as a PNG named by the current time in the cache directory and returns its
     * path (the path even when writing failed, which the caller's copy then reports).
     */
    public static String saveBitmapToCache(Bitmap bitmap) {
        // The name is the millisecond time, so two calls in the same millisecond build the same
        // path, and the second keeps the first file because saveBitmapToPng skips existing files.
        String path = getCacheDirectory(App.Companion.getContext()) + "/" + System.currentTimeMillis() + ".png";
        saveBitmapToPng(bitmap, path);
        return path;
    }

    /**
     * Uses the app's external cache directory while external storage is mounted, otherwise the
     * internal cache directory.
     */
    public static String getCacheDirectory(Context context) {
        String state = Environment.getExternalStorageState();
        File pathDirectory = null;
        // 判断Sd卡是否可读写
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            pathDirectory = context.getExternalCacheDir();
        } else {
            pathDirectory = context.getCacheDir();
        }
        return pathDirectory.getAbsolutePath();
    }

    /**
     * Replaces any existing file and writes JPEG at quality 80; the result is the boolean from
     * compress, and exceptions give false.
     */
    public static boolean saveBitmapAsJpeg(Bitmap bmp, String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // 格式为 JPEG
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                out.flush();
                out.close();
                return true;
            }
            out.close();
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * File.length returns 0 for a missing file, so 0 does not tell an empty file from an absent
     * one.
     */
    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /**
     * FileOutputStream truncates any existing file, so this overwrites, unlike saveBitmapToPng.
     * The parent directory must exist; the result is the boolean from compress, and exceptions
     * give false.
     */
    public static boolean savePngFile(Bitmap bmp, String filePath) {
        File file = new File(filePath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // 格式为 PNG
            if (bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                out.close();
                return true;
            }
            out.close();
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks the public Music directory when external storage is available and the app's files
     * directory otherwise, appends APP_FOLDER_NAME and ends with a separator. An empty string is
     * returned only when mkdirs throws; a false return from mkdirs still gives the path.
     */
    public static String getAppMediaDirectory(Context context) {

        File file = isExternalStorageAvailable() ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) : context.getFilesDir();
        String path = file.getAbsolutePath() + File.separator + APP_FOLDER_NAME + File.separator;
        File projecPath = new File(path);
        if (!projecPath.exists()) {
            try {
                projecPath.mkdirs();
            } catch (Throwable e) {
                e.printStackTrace();
                return "";
            }
        }
        return path;
    }


    /**
     * Copies a video into DCIM/Camera and reports success. Before Android Q it copies the file
     * directly and asks the media scanner to index it. From Q on it inserts a MediaStore row with
     * a relative path and streams the bytes into it. The MIME type is always recorded as
     * video/mp4.
     */
    public static boolean copyVideoToGallery(String modelPath) {
        if (!isPathExists(modelPath)) {
            return false;
        }
        String fileName = MediaFileUtils.getFileName(modelPath);
        boolean flag = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "Camera";
            String targetFilePath = targetDir + File.separator + fileName;
            flag = copyFile(modelPath, targetFilePath);
            if (flag) {
                MediaScannerConnection.scanFile(App.Companion.getContext(), new String[]{targetFilePath}, new String[]{"video/mp4"}, null);
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Camera");
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            // The inserted row reserves the gallery entry; its Uri is both the copy target and, on
            // failure, the row to remove.
            Uri uri = App.Companion.getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            FileInputStream fileInput = null;
            OutputStream fileOutput = null;
            try {
                fileInput = new FileInputStream(modelPath);
                fileOutput = App.Companion.getContext().getContentResolver().openOutputStream(uri);
                byte[] buffer = new byte[1024 * 10];
                int size;
                while ((size = fileInput.read(buffer)) != -1) {
                    fileOutput.write(buffer, 0, size);
                }
                fileOutput.flush();
                flag = true;
            } catch (IOException e) {
                flag = false;
            } finally {
                if (fileInput != null) {
                    try {
                        fileInput.close();
                    } catch (IOException e) {
                        // no op
                    }
                }
                if (fileOutput != null) {
                    try {
                        fileOutput.close();
                    } catch (IOException e) {
                        // no op
                    }
                }

            }
            // Removes the inserted row after a failed copy so no empty or partial entry stays in
            // the gallery.
            if (!flag) {
                App.Companion.getContext().getContentResolver().delete(uri, null, null);
            }


        }
        return flag;
    }

    /**
     * Maps a FileProvider Uri back to a File path. It scans installed packages for a provider with
     * the Uri's authority and, if that provider is the androidx or support FileProvider, calls
     * FileProvider's private path strategy through reflection. The break only leaves the current
     * package's provider list, so the scan goes on with later packages. Any failure gives null.
     */
    public static String getFilePathFromProvider(Context context, Uri fileUri) {
        try {
            // GET_PROVIDERS fills PackageInfo.providers; without it the provider arrays would be
            // empty.
            List<PackageInfo> list = PackageManager.getInstalledPackages(context.getPackageManager(),
                    android.content.pm.PackageManager.GET_PROVIDERS);
            if (list == null) {
                return null;
            }
            String fileProviderName = FileProvider.class.getName();
            for (PackageInfo info : list) {
                ProviderInfo[] providers = info.providers;
                if (providers != null) {
                    for (ProviderInfo providerInfo : providers) {
                        if (fileUri.getAuthority().equals(providerInfo.authority)) {
                            if (providerInfo.name.equalsIgnoreCase(fileProviderName) || providerInfo.name.equalsIgnoreCase("android.support.v4.content.FileProvider")) {
                                try {
                                    Method method = FileProvider.class.getDeclaredMethod("getPathStrategy",
                                            Context.class, String.class);
                                    method.setAccessible(true);
                                    // getPathStrategy is static, so the receiver is null; it
                                    // receives the context and the authority.
                                    Object strategy = dev.briroria.android.gradle.plugins.interception.mirror.java.lang.reflect.Method.invoke(method,
                                            null,
                                            context,
                                            fileUri.getAuthority());
                                    if (strategy != null) {
                                        // PathStrategy is a nested type, so its binary name joins
                                        // the outer class name and the nested name with "$".
                                        Class<?> p = Class.forName(FileProvider.class.getName() + "$PathStrategy");
                                        Method m = p.getDeclaredMethod("getFileForUri", Uri.class);
                                        m.setAccessible(true);
                                        Object file = dev.briroria.android.gradle.plugins.interception.mirror.java.lang.reflect.Method.invoke(m,
                                                strategy, fileUri);
                                        if (file instanceof File) {
                                            return ((File) file).getAbsolutePath();
                                        }
                                    }
                                } catch (NoSuchMethodException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the stream to its end in 4096-byte chunks and returns all bytes. A null stream gives
     * an empty array, and any read error also gives an empty array, dropping data already read.
     * The input stream is left open for the caller to close.
     */
    public static byte[] readStreamToBytes(InputStream in) {
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int length;
            while ((length = in.read(buffer, 0, buffer.length)) != -1) {
                result.write(buffer, 0, length);
            }
            return result.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        } finally {
            try {
                result.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
