package mime

import android.os.Build
import app.log.LogUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.nio.file.Files
import java.util.HashMap
import org.apache.tika.metadata.Metadata
import org.apache.tika.parser.AutoDetectParser
import org.apache.tika.parser.ParseContext
import org.xml.sax.ContentHandler
import org.xml.sax.helpers.DefaultHandler

/**
 * Represents a MimeType identifier which contains both a type and subtype.
 * For example, "text/plain" will be converted to MimeType ["text", "plain"].
 */
open class MimeType(prefix: String, suffix: String) {
    /**
     * Holds the part before the separator exactly as given, with no case folding, so "Text" and
     * "text" are stored as different values. The string constructor puts "*" here when the input
     * is malformed.
     */
    val type: String = prefix
    /**
     * Holds the part after the separator. Through the string constructor, "text/plain" gives
     * "plain", while "text" or "a/b/c" give "*".
     */
    val subtype: String = suffix

    /**
     * Constructor that takes in a MimeType string identifier i.e. "type/subtype".
     *
     * @param mimeType Mime Type identifier string
     */
    constructor(mimeType: String) : this(
        parseType(mimeType),
        parseSubtype(mimeType)
    ) {

    }

    /**
     * Check if this MimeType is an audio type.
     *
     * @return boolean representing if this MimeType is an audio type.
     */
    val isAudio: Boolean
        get() = type.equals(TypeNames.AUDIO, ignoreCase = true)



    /**
     * Check if this MimeType is an image type.
     *
     * @return boolean representing if this MimeType is an image type.
     */
    val isImage: Boolean
        get() = type.equals(TypeNames.IMAGE, ignoreCase = true)

    /**
     * Check if this MimeType is a media type. This includes: Video, Audio and Images.
     *
     * @return boolean representing if this MimeType is a media type.
     */
    val isMedia: Boolean
        get() = isImage || isVideo || isAudio

    /**
     * Check if this is a video type.
     *
     * @return boolean representing if this MimeType is a video type.
     */
    val isVideo: Boolean
        get() = type.equals(TypeNames.VIDEO, ignoreCase = true)

    ///// UTILITIES /////////////////////////////////////////////////////////////////////////////
    object TypeNames {
        const val AUDIO = "audio"
        const val IMAGE = "image"
        const val VIDEO = "video"
        const val TEXT = "text"
        // Forms "content/unknown", which every detection step below treats as no answer and resets
        // to null.
        const val CONTENT = "content"
        const val APPLICATION = "application"
        const val CUSTOM = "custom"
        const val DIRECTORY = "directory"
    }

    companion object {
        const val SEPARATOR = '/'
        const val WILDCARD_CHAR = '*'
        const val WILDCARD_STRING = "$WILDCARD_CHAR$SEPARATOR$WILDCARD_CHAR"

        /**
         * Parses to type "*" and subtype "*". It is built while the companion initializes, so it
         * relies on parseType and parseSubtype, which read only constants declared above it.
         */
        val WILDCARD_TYPE = MimeType(WILDCARD_STRING)

        /**
         * Splits on '/' only when the string has exactly one separator. Otherwise it splits the
         * wildcard string instead. Example: "image/png" gives "image", while "image" or "a/b/c"
         * give "*".
         */
        private fun parseType(mimeType: String): String {
            val type = (if (mimeType.count { it == SEPARATOR } == 1) {
                mimeType
            } else {
                WILDCARD_STRING
            }).split(SEPARATOR)[0]
            return type
        }

        /**
         * Uses the same one-separator rule as parseType but takes index 1. With exactly one '/',
         * split returns two elements, so the index stays in range. Example: "image/png" gives
         * "png", and "image" gives "*".
         */
        private fun parseSubtype(mimeType: String): String {
            val subType = (if (mimeType.count { it == SEPARATOR } == 1) {
                mimeType
            } else {
                WILDCARD_STRING
            }).split(SEPARATOR)[1]
            return subType
        }

        /**
         * Never fails to produce a value, because the worst case is the wildcard type. The file
         * may be opened and read several times, so the cost grows with how far down the chain a
         * file falls before a step recognises it.
         */
        fun determineMimeType(file: File): MimeType {
            LogUtils.logDebug("Ready to determine ${file.name}'s MimeType.")
            var mimeTypeString: String? = null
            // Check if the file is a directory
            if (file.isDirectory) {
                // Directories return before any stream is opened, since the stream-based steps
                // below cannot read them. The result has type "directory" and subtype "*".
                return MimeType(TypeNames.DIRECTORY + MimeType.SEPARATOR + "*")
            }

            try {
                // Step 0: Detect using Java 7 file metadata.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // This step runs only on API level 26 and above, where java.nio.file is
                    // available. On older devices mimeTypeString stays null and content sniffing
                    // runs next. The probe can also return null by itself.
                    mimeTypeString = Files.probeContentType(file.toPath())
                    LogUtils.logInfo("Determine the $mimeTypeString by JDK7's Files.")
                }
            } catch (e: IOException) {
                // Exception ignored.
            }
            // The result is reset to null so the next detector runs instead of accepting a
            // non-answer. The same check follows every later step.
            if (mimeTypeString == "${TypeNames.CONTENT}/unknown") {
                mimeTypeString = null
            }

            // Step 1: Detect using URLConnection's guessContentTypeFromStream method
            // when the above step doesn't get a result.
            if (mimeTypeString == null) {
                var stream: InputStream? = null
                try {
                    // The stream is wrapped in a buffer because guessContentTypeFromStream needs
                    // mark and reset support and returns null without it. It inspects only the
                    // leading bytes of the file.
                    stream = BufferedInputStream(FileInputStream(file))
                    mimeTypeString = URLConnection.guessContentTypeFromStream(stream)
                    LogUtils.logInfo("Determine the $mimeTypeString by URLConnection's guessContentTypeFromStream.")
                } catch (e: IOException) {
                    // Exception ignored; the following steps try other ways.
                } finally {
                    // Closing in finally releases the file even when sniffing throws. Errors from
                    // close are swallowed so they cannot replace a result already found.
                    try {
                        stream?.close()
                    } catch (e: Throwable) {
                    }
                }
            }
            if (mimeTypeString == "${TypeNames.CONTENT}/unknown") {
                mimeTypeString = null
            }

            if (mimeTypeString == null) {
                // Step 2: Detect using URLConnection's file open.
                try {
                    // Opens a file: URL connection and takes the content type that the JDK reports
                    // for it. An IOException leaves the result null, so the name-based step runs
                    // next.
                    val uri = file.toURL()
                    val connection = uri.openConnection()
                    mimeTypeString = connection.contentType
                    LogUtils.logInfo("Determine the $mimeTypeString by URLConnection.")
                    // Reading the type opened the file; its stream is closed here.
                    connection.getInputStream().close()
                } catch (e: IOException) {
                    // Exception ignored; the following steps try other ways.
                }
                if (mimeTypeString == "${TypeNames.CONTENT}/unknown") {
                    mimeTypeString = null
                }
            }

            if (mimeTypeString == null) {
                // Step 3: Detect using URLConnection's filename based detection.
                mimeTypeString = URLConnection.guessContentTypeFromName(file.name)
                LogUtils.logInfo("Determine the $mimeTypeString by URLConnection's Filename.")
                if (mimeTypeString == "${TypeNames.CONTENT}/unknown") {
                    mimeTypeString = null
                }
            }

            if (mimeTypeString == null) {
                // Step 4: File's Extension detect.
                val suffix = file.name.substringAfterLast('.', "")
                // Branches are tested top to bottom and the first match wins. Unlisted suffixes
                // give null, which hands the file to Tika. Some results are built as strings such
                // as "text/gradle" rather than taken from predefined objects, but all of them are
                // parsed again by the constructor at the end.
                mimeTypeString = when (suffix) {
                    "" -> KotlinType.toString()
                    "1" -> if (file.name.endsWith("apk.1")) {
                        TypeNames.APPLICATION + MimeType.SEPARATOR + SubtypeNames.ANDROID_PACKAGE_SUBTYPE
                    } else {
                        null
                    }
                    "" -> "${TypeNames.APPLICATION}/${SubtypeNames.ANDROID_BUNDLE_SUBTYPE}"
                    "" -> TextTypes.JavaScriptTextType.toString()
                    "" -> TextTypes.PythonTextType.toString()
                    "json" -> ApplicationTypes.JsonType.toString()
                    "" -> TextTypes.MarkdownType.toString()
                    "img" -> "${TypeNames.CUSTOM}/${SubtypeNames.IMAGE_SUBTYPE}"
                    "java" -> "${TypeNames.TEXT}$SEPARATOR" + SubtypeNames.X_JAVA_SUBTYPE
                    "xml" -> TextTypes.XmlTextType.toString()
                    "" -> "${TypeNames.CUSTOM}/${SubtypeNames.DATA_SUBTYPE}"
                    "html" -> TextTypes.HtmlType.toString()
                    "" -> TextTypes.HtmlType.toString()
                    "css" -> TextTypes.CssType.toString()
                    "gradle" -> "${TypeNames.TEXT}/gradle"
                    "properties" -> "${TypeNames.TEXT}/properties"
                    "", "" -> KotlinType.toString()
                    "", "", "", "" -> TextTypes.PythonTextType.toString()
                    else -> null
                }
                LogUtils.logInfo("Determine the $mimeTypeString by suffix $suffix.")
            }

            if (mimeTypeString == null) {
                // Step 5: Default to use Tika to determine.
                var inputStream: InputStream? = null
                try {
                    // AutoDetectParser reads the stream and records the detected type in the
                    // metadata.
                    val parser = AutoDetectParser()
                    // Without parsers, only the type detection runs.
                    parser.setParsers(HashMap())
                    val handler: ContentHandler = DefaultHandler()
                    val metadata = Metadata()
                    // Supplies the file name to Tika as a hint in addition to the bytes it reads.
                    metadata.add("resourceName", file.name)
                    inputStream = FileInputStream(file)
                    // parsing the stream
                    parser.parse(inputStream, handler, metadata, ParseContext())
                    // Reads the detected type back from the metadata. If parse threw before
                    // setting it, the value stays null and the wildcard fallback applies.
                    mimeTypeString = metadata["Content-Type"]
                } catch (e: Exception) {
                    // Catches any Exception, not only IOException, so a Tika failure is logged and
                    // detection still returns a value.
                    LogUtils.logErrorWithTag("Determine $file's MimeType failed by Tika", e)
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: Throwable) {
                    }
                }
                LogUtils.logInfo("Determine the $mimeTypeString by Tika.")
            }

            if (mimeTypeString == null) {
                mimeTypeString = WILDCARD_STRING
            }

            return MimeType(mimeTypeString!!)
        }
    }
    /**
     * Holds the subtype names. determineMimeType uses several of them, for example
     * ANDROID_PACKAGE_SUBTYPE, IMAGE_SUBTYPE, DATA_SUBTYPE and X_JAVA_SUBTYPE. Some constants
     * share the same value, so they cannot be told apart by comparing values.
     */
    object SubtypeNames {
        const val UNKNOWN_SUBTYPE = "unknown"
        const val DATA_SUBTYPE = "data"
        const val IMAGE_SUBTYPE = "image"
        const val ARCHIVE_SUBTYPE = "x-archive"
        const val CPIO_SUBTYPE = "x-cpio"
        const val SHAR_SUBTYPE = "x-shar"
        const val ISO9660_SUBTYPE = "x-iso9660-image"
        const val ARCHIVE_FORMAT_SUBTYPE_1 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_2 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_3 = ""
        const val GZIP_SUBTYPE = "gzip"
        const val ARCHIVE_FORMAT_SUBTYPE_4 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_5 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_6 = ""
        const val SNAPPY_SUBTYPE = "x-snappy-framed"
        const val ARCHIVE_FORMAT_SUBTYPE_7 = ""
        const val COMPRESS_SUBTYPE = "x-compress"
        const val COMPRESS_ALT_SUBTYPE = "x-compress"
        const val ARCHIVE_FORMAT_SUBTYPE_8 = ""
        const val Z7_SUBTYPE = "x-7z-compressed"
        const val Z7_ALT_SUBTYPE = "x-7z-compressed"
        const val ACE_SUBTYPE = "x-ace-compressed"
        const val AFA_SUBTYPE = "x-astrotite-afa"
        const val ALZ_SUBTYPE = "x-alz-compressed"
        const val ANDROID_PACKAGE_SUBTYPE = "vnd.android.package-archive"
        const val ANDROID_BUNDLE_SUBTYPE = "vnd.android.bundle-archive"
        const val OCTET_STREAM_SUBTYPE = "octet-stream"
        const val FREEARC_SUBTYPE = "x-freearc"
        const val ARCHIVE_FORMAT_SUBTYPE_9 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_10 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_11 = ""
        const val CFS_SUBTYPE = "x-cfs-compressed"
        const val ARCHIVE_FORMAT_SUBTYPE_12 = ""
        const val DGC_SUBTYPE = "x-dgc-compressed"
        const val APPLE_DISKIMAGE_SUBTYPE = "x-apple-diskimage"
        const val GCA_SUBTYPE = "x-gca-compressed"
        const val JAVA_ARCHIVE_SUBTYPE = "java-archive"
        const val ARCHIVE_FORMAT_SUBTYPE_13 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_14 = ""
        const val RAR_SUBTYPE = "x-rar-compressed"
        const val STUFFIT_SUBTYPE = "x-stuffit"
        const val STUFFITX_SUBTYPE = "x-stuffitx"
        const val GTAR_SUBTYPE = "x-gtar"
        const val ARCHIVE_FORMAT_SUBTYPE_15 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_16 = ""
        const val ZIP_SUBTYPE = "zip"
        const val ARCHIVE_FORMAT_SUBTYPE_17 = ""
        const val ARCHIVE_FORMAT_SUBTYPE_18 = ""
        const val PLAIN_SUBTYPE = "plain"
        const val MSWORD_SUBTYPE = "msword"
        const val MSWORD_ALT_SUBTYPE = "msword"
        const val DOCX_SUBTYPE = "vnd.openxmlformats-officedocument.wordprocessingml.document"
        const val DOTX_SUBTYPE = "vnd.openxmlformats-officedocument.wordprocessingml.template"
        const val DOCM_SUBTYPE = "vnd.ms-word.document.macroEnabled.12"
        const val DOTM_SUBTYPE = "vnd.ms-word.template.macroEnabled.12"
        const val OFFICE_FORMAT_SUBTYPE_1 = ""
        const val OFFICE_FORMAT_SUBTYPE_2 = ""
        const val OFFICE_FORMAT_SUBTYPE_3 = ""
        const val XLSX_SUBTYPE = "vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        const val XLTX_SUBTYPE = "vnd.openxmlformats-officedocument.spreadsheetml.template"
        const val XLSM_SUBTYPE = "vnd.ms-excel.sheet.macroEnabled.12"
        const val XLTM_SUBTYPE = "vnd.ms-excel.template.macroEnabled.12"
        const val XLAM_SUBTYPE = "vnd.ms-excel.addin.macroEnabled.12"
        const val XLSB_SUBTYPE = "vnd.ms-excel.sheet.binary.macroEnabled.12"
        const val PPT_SUBTYPE = "vnd.ms-powerpoint"
        const val PPT_SUBTYPE_ALT1 = "vnd.ms-powerpoint"
        const val PPT_SUBTYPE_ALT2 = "vnd.ms-powerpoint"
        const val PPT_SUBTYPE_ALT3 = "vnd.ms-powerpoint"
        const val PPTX_SUBTYPE = "vnd.openxmlformats-officedocument.presentationml.presentation"
        const val POTX_SUBTYPE = "vnd.openxmlformats-officedocument.presentationml.template"
        const val PPSX_SUBTYPE = "vnd.openxmlformats-officedocument.presentationml.slideshow"
        const val PPAM_SUBTYPE = "vnd.ms-powerpoint.addin.macroEnabled.12"
        const val PPTM_SUBTYPE = "vnd.ms-powerpoint.presentation.macroEnabled.12"
        const val POTM_SUBTYPE = "vnd.ms-powerpoint.template.macroEnabled.12"
        const val PPSM_SUBTYPE = "vnd.ms-powerpoint.slideshow.macroEnabled.12"
        const val OFFICE_FORMAT_SUBTYPE_4 = ""
        const val ABIWORD_SUBTYPE = "x-abiword"
        const val ODP_SUBTYPE = "vnd.oasis.opendocument.presentation"
        const val ODS_SUBTYPE = "vnd.oasis.opendocument.spreadsheet"
        const val ODT_SUBTYPE = "vnd.oasis.opendocument.text"
        const val VISIO_SUBTYPE = "vnd.visio"
        const val PDF_SUBTYPE = "pdf"
        const val KOTLIN_SUBTYPE = "kotlin"
        const val XML_SUBTYPE = "xml"
        const val MARKDOWN_SUBTYPE = "markdown"
        const val HTML_SUBTYPE = "html"
        const val CSS_SUBTYPE = "css"
        const val JSON_SUBTYPE = "json"
        const val JAVASCRIPT_SUBTYPE = "javascript"
        const val X_JAVA_SUBTYPE = "x-java"
        const val X_JAVASCRIPT_SUBTYPE = "x-javascript"
        const val GRADLE_SUBTYPE = "gradle"
        const val PROPERTIES_SUBTYPE = "properties"
        /**
         * Holds a full type/subtype string rather than a bare subtype, unlike the other constants
         * here.
         */
        const val JAVA_VM_TYPE_NAME = "${TypeNames.APPLICATION}/java-vm"
        const val JAVA_SUBTYPE = "java"
        const val JAVA_SOURCE_SUBTYPE = "x-java-source"
        const val PYTHON_SUBTYPE = "x-python"
    }

    /**
     * These instances are built with the two-argument constructor, so their strings are stored
     * without splitting or checking. They still compare equal to parsed values through equals
     * below.
     */
    object ApplicationTypes {
        object JsonType : MimeType(TypeNames.APPLICATION, "json")

        object ZipType : MimeType(TypeNames.APPLICATION, "zip")

        object JavaVmType : MimeType(TypeNames.APPLICATION, "application/java-vm")

        object XmlType : MimeType(TypeNames.APPLICATION, "xml")

        object JavaType : MimeType(TypeNames.APPLICATION, "java")

        object JavaScriptType : MimeType(TypeNames.APPLICATION, "javascript")

        object PythonType : MimeType(TypeNames.APPLICATION, "x-python")
    }

    /**
     * The extension table uses these objects' toString results, for example CssType gives
     * "text/css". Those strings are parsed back into MimeType values equal to the objects.
     */
    object TextTypes {
        object CssType : MimeType(TypeNames.TEXT, "css")

        object JavaTextType : MimeType(TypeNames.TEXT, "java")

        object PythonTextType : MimeType(TypeNames.TEXT, "x-python")

        object JavaScriptTextType : MimeType(TypeNames.TEXT, "javascript")

        object XmlTextType : MimeType(TypeNames.TEXT, "xml")

        object PlainTextType : MimeType(TypeNames.TEXT, "plain")

        object MarkdownType : MimeType(TypeNames.TEXT, "markdown")

        object HtmlType : MimeType(TypeNames.TEXT, "html")

        object JavaSourceType : MimeType(TypeNames.TEXT, "x-java-source")
    }

    /**
     * Its toString gives "application/kotlin".
     */
    object KotlinType : MimeType("application", "kotlin")

    /**
     * Compares both parts with case sensitivity, unlike isAudio, isImage and isVideo. Any subclass
     * instance, including the nested objects, equals a plain MimeType holding the same strings.
     * For example, TextTypes.HtmlType equals MimeType("text/html").
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MimeType) return false

        if (type != other.type) return false
        if (subtype != other.subtype) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal values always produce the same
     * hash. This keeps MimeType usable as a hash map key.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + subtype.hashCode()
        return result
    }

    /**
     * Joins the two parts with '/'. MimeType(x.toString()) equals x whenever neither part contains
     * '/'.
     */
    override fun toString(): String {
        return "$type$SEPARATOR$subtype"
    }
}
