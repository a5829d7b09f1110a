package app.device2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.system.Os;
import android.text.TextUtils;

import cn.nt.lib.analytics.DeviceIdHelper;
import cn.nt.lib.analytics.Logger;
import cn.nt.lib.analytics.PrefsManager;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdManager {
    public static final String secretKey =
            new String(Base64Codec.decode(new byte[]{}))
                    .concat(new String(Base64Codec.decode(new byte[]{})));

    public final Context context;
    public static DeviceInfo cachedInfo;

    public DeviceIdManager(Context context) {
        this.context = context.getApplicationContext();

        checkCertificate();
    }

    public static String readFile(File srcFile) {
        Reader reader = null;

        try {
            reader = new FileReader(srcFile);

            char[] chars = new char[8192];
            CharArrayWriter writer = new CharArrayWriter();

            int read;
            while ((read = reader.read(chars)) > 0) {
                writer.write(chars, 0, read);
            }

            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public static void checkCertificate() {
        PublicKey publicKey = null;
        ByteArrayInputStream inputStream = null;

        try {
            byte[] cert = RequestFactory.getCertificateBytes();

            inputStream = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance("");
            Certificate c = cf.generateCertificate(inputStream);

            publicKey = c.getPublicKey();
        } catch (Exception ignored) {
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Base64 解码后用 AES/CBC 解密，失败时返回空串
    private static String decrypt(String encryptedStr) {
        if (TextUtils.isEmpty(encryptedStr)) {
            return null;
        }
        try {
            byte[] encryptedBytes = Base64Codec.decode(encryptedStr.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(secretKey.getBytes()));
            return new String(cipher.doFinal(encryptedBytes));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("NewApi")
    public final void saveDeviceIdFile(String data) {
        FileOutputStream outputStream = null;
        boolean written = false;

        try {
            outputStream = context.openFileOutput("libntidv3.so", android.content.Context.MODE_PRIVATE);
            outputStream.write(data.getBytes());
            outputStream.flush();
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 写入成功后才设置文件权限
        if (written) {
            File file = new File(context.getFilesDir(), "libcuid.so");
            String absPath = file.getAbsolutePath();

            try {
                Os.chmod(absPath, 0664);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final DeviceInfo loadDeviceInfo() {
        Logger.logDebug("getDeviceInfo: ");

        String encryptedStr = null;
        DeviceInfo deviceInfo;

        File parentDir = context.getFilesDir();
        File libcuidFile = new File(parentDir, "libntidv3.so");

        if (libcuidFile.exists()) {
            Logger.logDebug("getDeviceInfo: libcuidFile.exists");

            encryptedStr = readFile(libcuidFile);
            String decryptedStr = decrypt(encryptedStr);
            deviceInfo = DeviceInfo.fromJson(decryptedStr);

            if (deviceInfo != null) {
                Logger.logDebug("getDeviceInfo: 本地文件获取到设备信息，" + deviceInfo.toJson());
                PrefsManager prefsManager = PrefsManager.getInstance();
                prefsManager.editor.putString("sp_key_device_id_step", "local|" + deviceInfo.toString());
                prefsManager.editor.commit();
            }
        } else {
            deviceInfo = null;
        }

        // 如果本地读取失败，就从系统设置中读
        if (deviceInfo == null) {
            String str;
            try {
                str = Settings.System.getString(context.getContentResolver(), "com.nt.deviceidv3");
            } catch (Exception e) {
                e.printStackTrace();
                str = null;
            }
            String tmpStr = decrypt(str);

            deviceInfo = DeviceInfo.fromJson(tmpStr);

            if (deviceInfo != null) {
                Logger.logDebug("getDeviceInfo: 系统设置中获取到设备信息，" + deviceInfo.toJson());
                PrefsManager prefsManager = PrefsManager.getInstance();
                prefsManager.editor.putString("sp_key_device_id_step", "" + deviceInfo.toString());
                prefsManager.editor.commit();
            }
        }

        // 尝试外部存储是否存了旧文件
        boolean hasExStorage = context.checkPermission("android.permission.READ_EXTERNAL_STORAGE",
                android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        if (deviceInfo == null && hasExStorage) {
            DeviceInfo tmpDeviceInfo = null;

            File parentDir2 = StorageDirs.getStorageRoot();
            File cfgFile = new File(parentDir2, "backups/.SystemConfig/.ntidv3");

            // 如果以前有保存设备识别码
            if (cfgFile.exists()) {
                String str = readFile(cfgFile);
                if (!TextUtils.isEmpty(str)) {
                    str = decrypt(str);

                    tmpDeviceInfo = DeviceInfo.fromJson(str);
                }
            }

            Logger.logDebug("getDeviceInfo: hasExStorage, deviceInfo = " + tmpDeviceInfo);

            if (tmpDeviceInfo != null) {
                deviceInfo = tmpDeviceInfo;
                Logger.logDebug("getDeviceInfo: 外部存储中获取到设备信息，" + deviceInfo);
                PrefsManager prefsManager = PrefsManager.getInstance();
                prefsManager.editor.putString("sp_key_device_id_step", "" + deviceInfo.toString());
                prefsManager.editor.commit();
            }
        }

        if (deviceInfo == null) {
            // 都获取不到时，重新生成设备信息
            String tmpIMEI;

            try {
                tmpIMEI = OaidStore.getStoredOaid();
                if (!ValueUtils.isMeaningful(tmpIMEI)) {
                    tmpIMEI = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID_CN", "");
                    if (!ValueUtils.isMeaningful(tmpIMEI)) {
                        tmpIMEI = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_SYNC_OAID_CN", "");
                        if (!ValueUtils.isMeaningful(tmpIMEI)) {
                            tmpIMEI = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID", "");
                            if (!ValueUtils.isMeaningful(tmpIMEI)) {
                                tmpIMEI = DeviceIdHelper.getAndroidId();
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
                tmpIMEI = "";
            }

            if (TextUtils.isEmpty(tmpIMEI)) {
                tmpIMEI = UUID.randomUUID().toString();
            }

            deviceInfo = new DeviceInfo();
            String tmpIMEI2 = DeviceIdHelper.getOaid();
            if (!ValueUtils.isMeaningful(tmpIMEI2)) {
                tmpIMEI2 = DeviceIdHelper.getSyncOaidCn();
                if (!ValueUtils.isMeaningful(tmpIMEI2)) {
                    tmpIMEI2 = OaidStore.SingletonHolder.INSTANCE.primaryValue;
                    if (tmpIMEI2 == null) {
                        tmpIMEI2 = "";
                    }
                }
            }
            byte[] b1 = tmpIMEI2.getBytes();

            MessageDigest digest = null;

            try {
                digest = MessageDigest.getInstance("");
                digest.reset();
                digest.update(b1);

                byte[] b3 = digest.digest();
                StringBuilder hexString = new StringBuilder();

                for (byte b : b3) {
                    String str = Integer.toHexString(0xFF & b).toUpperCase();
                    if (str.length() == 1) {
                        hexString.append("0");
                    }
                    hexString.append(str).append("");
                }

                String tmpStr = hexString.toString();

                deviceInfo.deviceId = tmpStr;
                deviceInfo.imei = tmpIMEI;

                Logger.logDebug("getDeviceInfo: 获取设备唯一标识, deviceInfo = " + deviceInfo);
                PrefsManager prefsManager = PrefsManager.getInstance();
                OaidStore oaidStore = OaidStore.SingletonHolder.INSTANCE;
                String secondaryValue = oaidStore.secondaryValue;
                prefsManager.editor.putString("sp_key_device_id_source", (secondaryValue == null ? "" : secondaryValue) + "|" + OaidStore.getStoredOaid() + "|" + (ValueUtils.isMeaningful(tmpIMEI2 = DeviceIdHelper.getOaid()) ? tmpIMEI2 : (ValueUtils.isMeaningful(tmpIMEI2 = DeviceIdHelper.getSyncOaidCn()) ? tmpIMEI2 : oaidStore.primaryValue == null ? "" : oaidStore.primaryValue)));
                prefsManager.editor.commit();
                PrefsManager stepPrefs = PrefsManager.getInstance();
                stepPrefs.editor.putString("sp_key_device_id_step", "prefetch|" + deviceInfo.toString());
                stepPrefs.editor.commit();
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }

        //通过创建文件存储设备信息
        String str = null;

        if (!libcuidFile.exists()) {
            String dataStr = deviceInfo.toJson();
            if (TextUtils.isEmpty(dataStr)) {
                str = null;
            } else {
                try {
                    byte[] plainBytes = dataStr.getBytes();
                    byte[] encryptedBytes = AesCipher.aesEncrypt(secretKey, secretKey, plainBytes);
                    str = Base64Codec.encode(encryptedBytes);
                } catch (UnsupportedEncodingException uee) {
                    uee.printStackTrace();
                    str = "";
                } catch (Exception e) {
                    e.printStackTrace();
                    str = "";
                }
            }

            saveDeviceIdFile(str);
        }

        boolean hasWriteGlobalSettings = context.checkPermission("android.permission.WRITE_SETTINGS",
                android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        if (hasWriteGlobalSettings) {
            String str2;
            try {
                str2 = Settings.System.getString(context.getContentResolver(), "com.nt.deviceidv3");
            } catch (Exception e) {
                e.printStackTrace();
                str2 = null;
            }
            if (TextUtils.isEmpty(str2)) {
                if (TextUtils.isEmpty(str)) {
                    String dataStr = deviceInfo.toJson();
                    if (TextUtils.isEmpty(dataStr)) {
                        str = null;
                    } else {
                        try {
                            byte[] plainBytes = dataStr.getBytes();
                            byte[] encryptedBytes = AesCipher.aesEncrypt(secretKey, secretKey, plainBytes);
                            str = Base64Codec.encode(encryptedBytes);
                        } catch (UnsupportedEncodingException uee) {
                            uee.printStackTrace();
                            str = "";
                        } catch (Exception e) {
                            e.printStackTrace();
                            str = "";
                        }
                    }
                }
                try {
                    Settings.System.putString(context.getContentResolver(), "com.nt.deviceidv3", str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        boolean hasWriteExternalStorage = context.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        if (hasWriteExternalStorage) {
            File cfgFile = new File(StorageDirs.getStorageRoot(), "backups/.SystemConfig/.ntidv3");
            if (!cfgFile.exists()) {
                String dataStr = "";
                if (TextUtils.isEmpty(str)) {
                    String jsonStr = deviceInfo.toJson();
                    if (TextUtils.isEmpty(jsonStr)) {
                        dataStr = null;
                    } else {
                        try {
                            byte[] plainBytes = jsonStr.getBytes();
                            byte[] encryptedBytes = AesCipher.aesEncrypt(secretKey, secretKey, plainBytes);
                            dataStr = Base64Codec.encode(encryptedBytes);
                        } catch (UnsupportedEncodingException uee) {
                            uee.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dataStr = str;
                }

                File parentFile = StorageDirs.getStorageRoot();
                cfgFile = new File(parentFile, "backups/.SystemConfig/.ntidv3");
                parentFile = new File(parentFile, "backups/.SystemConfig");

                FileWriter fw = null;
                try {

                    if (parentFile.exists()) {

                        if (!parentFile.isDirectory()) {
                            // file exists but not a dir
                            // rename it for later deletion.
                            // find unused name

                            final Random rnd = new Random();
                            File parent = parentFile.getParentFile();
                            final String baseName = parentFile.getName();
                            while (true) {
                                final String tmpName = baseName + rnd.nextInt() + ".tmp";
                                File tmpfile = new File(parent, tmpName);
                                if (!tmpfile.exists()) {
                                    parentFile.renameTo(tmpfile);
                                    tmpfile.delete();
                                    break;
                                }
                            }
                        }
                    }

                    parentFile.mkdirs();

                    //通过创建文件存储设备信息
                    fw = new FileWriter(cfgFile, false);
                    fw.write(dataStr);
                    fw.flush();
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return deviceInfo;
    }

    public static final class DeviceInfo {

        public int version = 3;
        public String imei;
        public String deviceId;

        public static DeviceInfo fromJson(String deviceInfoJson) {
            if (TextUtils.isEmpty(deviceInfoJson)) {
                return null;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(deviceInfoJson);
                    String deviceId = jsonObject.getString("deviceid");
                    String imei = jsonObject.getString("imei");
                    int version = jsonObject.getInt("");
                    if (!TextUtils.isEmpty(deviceId) && imei != null) {
                        DeviceInfo deviceInfo = new DeviceInfo();

                        deviceInfo.deviceId = deviceId;
                        deviceInfo.imei = imei;

                        deviceInfo.version = version;
                        return deviceInfo;
                    } else {
                        return null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        public final String getCompositeId() {
            String tmpImei = imei;
            if (TextUtils.isEmpty(tmpImei)) {
                tmpImei = "0";
            }

            tmpImei = new StringBuffer(tmpImei).reverse().toString();
            tmpImei = deviceId + "|" + tmpImei;

            return tmpImei;
        }

        @Override
        @NonNull
        public final String toString() {
            return "" + imei + "|" + deviceId;
        }

        public final String toJson() {
            try {
                JSONObject resultObj = (new JSONObject()).put("deviceid", deviceId).put("imei", imei).put("", version);
                return resultObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
