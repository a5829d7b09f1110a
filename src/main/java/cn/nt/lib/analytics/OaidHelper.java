/*
 * Wraps the com.bun.miitmdid identifier SDK. The constructor loads the native library, initSdk
 * loads a certificate and starts the SDK with this object as its listener, and onSupport forwards
 * the AAID and OAID to an OaidSupportCallback. On InitSdk codes logged as failures, initSdk calls
 * onSupport itself with a new IdSupplierImpl, so the callback runs for those too. On the async and
 * success codes it leaves onSupport to the SDK, and on an unknown code it only logs.
 */
package cn.nt.lib.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class OaidHelper implements IIdentifierListener {
    /**
     * 证书是否已初始化成功
     */
    public boolean certLoaded = false;

    /**
     * 接口回调
     */
    public final OaidHelper.OaidSupportCallback callback;

    public OaidHelper(OaidHelper.OaidSupportCallback callbackListener) {
        //必须在初始化sdk前被调用一次。
        try {
            System.loadLibrary("msaoaidsec");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A version code different from the fixed value only logs a warning; construction
        // continues.
        int sdkVersion = MdidSdkHelper.SDK_VERSION_CODE;
        if (sdkVersion != 20230202) {
            Log.w("OaidHelper", "SDK version not match.");
        }
        this.callback = callbackListener;
    }

    /**
     * 从本地assets中读取oaid文件信息
     *
     * @param context 上下文
     */
    public static String loadPemFromAssets(Context context) {
        // Reads line by line and appends '\n' after each line, so a non-empty result ends with a
        // newline. An IOException, including a missing asset, returns "", which InitCert then
        // receives.
        try (InputStream is = context.getAssets().open("com.valmevik.oaid.cert.pem");
             BufferedReader bf = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder strBuilder = new StringBuilder();
            String line;
            while ((line = bf.readLine()) != null) {
                strBuilder.append(line).append('\n');
            }
            return strBuilder.toString();
        } catch (IOException e) {
            Log.e("OaidHelper", "loadPemFromAssetFile failed");
            return "";
        }
    }

    /**
     * 初始化oaid相关信息
     *
     * @param context 上下文
     */
    public void initSdk(Context context) {
        try {
            // certLoaded belongs to this instance, and initOaid builds a new helper on each call,
            // so the certificate is loaded again each time. A failed load is only logged and
            // InitSdk still runs.
            if (!certLoaded) {
                Logger.logError("正在通过证书获取oaid..." + PrefsManager.getInstance().getOaidPemContent(), null);
                // The bundled asset is used when no PEM is stored or Logger.debug is set. initOaid
                // only gets here with a stored PEM, so from there the asset is used only in debug.
                if (TextUtils.isEmpty(PrefsManager.getInstance().getOaidPemContent()) || Logger.debug) {
                    certLoaded = MdidSdkHelper.InitCert(context, loadPemFromAssets(context));
                    Log.w("OaidHelper", "使用本地证书获取oaid");
                } else {
                    certLoaded = MdidSdkHelper.InitCert(context, PrefsManager.getInstance().getOaidPemContent());
                    Log.w("OaidHelper", "使用线上证书获取oaid");
                }
                if (!certLoaded) {
                    Log.w("OaidHelper", "getDeviceIds: cert init failed");
                }
            }

            // 设置接口超时时间，单位毫秒。
            long time = 5 * 1000L;
            // 5000 ms, the same span as OaidCountDownTimer.
            MdidSdkHelper.setGlobalTimeout(time);

            int errCode = dev.briroria.android.gradle.plugins.interception.mirror.com.bun.miitmdid.core.MdidSdkHelper.InitSdk(context, true, this);

            // Created fresh for the failure codes below, so onSupport receives whatever a new
            // supplier reports.
            IdSupplier _supplier = new IdSupplierImpl();

            if (errCode == 1008616) {
                Log.w("OaidHelper", "cert not init or check not pass");
                onSupport(_supplier);
                return;
            }
            if (errCode == 1008612) {
                Log.w("OaidHelper", "device not supported");
                onSupport(_supplier);
                return;
            }
            if (errCode == 1008613) {
                Log.w("OaidHelper", "failed to load config file");
                onSupport(_supplier);
                return;
            }
            if (errCode == 1008611) {
                Log.w("OaidHelper", "manufacturer not supported");
                onSupport(_supplier);
                return;
            }
            // Returns without calling onSupport. The SDK listener delivers the result later, while
            // OaidCountDownTimer keeps polling.
            if (errCode == 1008614) {
                // 异步获取，结果在回调中返回
                Log.i("OaidHelper", "result delay (async)");
                return;
            }
            if (errCode == 1008615) {
                Log.w("OaidHelper", "sdk call error");
                onSupport(_supplier);
                return;
            }
            if (errCode == 1008610) {
                // 接口调用成功
                Log.i("OaidHelper", "result ok (sync)");
                return;
            }
            // An unknown code invokes no callback, so OaidCountDownTimer settles the outcome.
            Log.w("OaidHelper", "getDeviceIds: unknown code: " + errCode);


        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        // Returns after a warning if the supplier or callback is null. Otherwise it logs all ids,
        // then calls onInitAaid before onOaidReceived, so the AAID is stored before DeviceIdHelper
        // sets isOaidInit and fires its completion callback. Exceptions from either callback are
        // caught and logged here.
        try {
            if (_supplier == null) {
                Log.w("OaidHelper", "onSupport: supplier is null");
                return;
            }
            if (callback == null) {
                Log.w("OaidHelper", "onSupport: callbackListener is null");
                return;
            }

            boolean isSupport = _supplier.isSupported();
            boolean isLimited = _supplier.isLimited();
            String oaid = _supplier.getOAID();
            String vaid = _supplier.getVAID();
            String aaid = _supplier.getAAID();

            StringBuilder builder = new StringBuilder();
            builder.append("support: ").append(isSupport ? "true" : "false").append("\n")
                    .append("limit: ").append(isLimited ? "true" : "false").append("\n")
                    .append("OAID: ").append(oaid).append("\n")
                    .append("VAID: ").append(vaid).append("\n")
                    .append("AAID: ").append(aaid).append("\n");

            String idstr = builder.toString();
            Logger.log("onSupport: ids: \n" + idstr);
            OaidHelper.OaidSupportCallback oaidSupportCallback = this.callback;
            oaidSupportCallback.onInitAaid(_supplier.getAAID());
            oaidSupportCallback.onOaidReceived(_supplier.getOAID());
        } catch (Exception e) {
            Logger.logError("NTAnalytics", e);
        }
    }

    // 接收aaid与oaid的回调
    public interface OaidSupportCallback {

        /**
         * Called first, with the supplier's AAID.
         */
        void onInitAaid(String aaid);

        /**
         * Called second. DeviceIdHelper's implementation checks that the OAID is meaningful before
         * caching it.
         */
        void onOaidReceived(String oaid);
    }
}
