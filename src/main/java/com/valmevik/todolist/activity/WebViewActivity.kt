/*
 * Shows a web page in a WebView. Callers start it through open or openUrl, with extras that carry
 * the URL, optional POST data and a share flag. onCreate reads the outer-host list from the device
 * config and configures the WebView and its two clients. It then checks the URL's query parameters
 * for login and nav flags, attaches a ReporterJsInterface and loads the page. Link taps pass
 * through shouldOverrideUrlLoading, which hands matching URLs to an external VIEW intent and keeps
 * all others in the WebView, while file-chooser requests travel through fileChooserCallback to
 * filePickerLauncher and back.
 */
package com.valmevik.todolist.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.valmevik.todolist.Preference
import com.valmevik.todolist.databinding.ActivityWebBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog2.WebShareDialogFragment
import app.model2.ReporterJsInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.log.LogUtils
import app.insets.applyImmersive
import app.insets.setOrientation
import analysis.usecase.GetPlansByDateRangeUseCase
import app.ui.SoundEffectManager
import app.ui.UrlHelper
import app.ui.UserEventReporter
import widget.ext.setOnClickListenerDebounced

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {
    /**
     * Hilt injects this during super.onCreate, so it is set before the coroutine passes it to
     * ReporterJsInterface.
     */
    @Inject
    lateinit var getPlanByDateRangeUseCase: GetPlansByDateRangeUseCase

    /**
     * Domains from the comma-separated outer_host_list config, split without trimming. It stays
     * null until onCreate's coroutine sets it, and while it is null no URL matches by domain.
     */
    private var whiteListUrls: List<String>? = null
    /**
     * The page's pending upload callback. onShowFileChooser stores it, and filePickerLauncher
     * answers it and clears it.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A picker that returns no Intent, such as after a cancel, answers null so the page's
            // file input can reset. Otherwise parseResult turns the result code and the Intent
            // into the Uri array.
            if (data != null) {
                val results = WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
                fileChooserCallback?.onReceiveValue(results)
            } else {
                fileChooserCallback?.onReceiveValue(null)
            }
            // Clearing it means each callback is answered only once.
            fileChooserCallback = null
        }

    companion object {
        const val URL_KEY = "URL"
        const val DATA_KEY = "DATA"
        const val SHARE_KEY = "SHARE"

        /**
         * A null activity makes this a no-op. The extras are copied onto the intent, and finish
         * closes the calling activity after the start.
         */
        fun open(
            activity: Activity?, extras: Bundle?, finish: Boolean = false
        ) {
            val context: Context = activity ?: return
            val intent = Intent(context, WebViewActivity::class.java)
            if (null != extras) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)

            if (finish) {
                activity?.finish()
            }
        }

        fun openUrl(activity: Activity?, url: String, finish: Boolean = false) {
            if (activity == null) {
                return
            }
            // Only URL_KEY is set. With DATA_KEY absent the page loads by GET, and with SHARE_KEY
            // absent the flag reads false, so the share button is hidden.
            open(activity, bundleOf(URL_KEY to url), finish)
        }
    }

    /**
     * 判断URL是否需要登录，如果需要但未登录则重定向到登录页面
     * URL参数 isLogin=1 表示需要登录
     */
    private fun checkLoginRequired(url: String) {
        val uri = url.toUri()
        // Only a value that parses to exactly 1 counts. For example, isLogin=true or a missing
        // parameter gives false.
        val isLoginRequired = uri.getQueryParameter("isLogin")?.toIntOrNull() == 1
        
        if (isLoginRequired && !LoginManager.isLoggedIn()) {
            // 需要登录但未登录，跳转到登录页面
            TodolistLoginActivity.start(this)
            finish() // 关闭当前WebView页面
        }
    }

    /**
     * Reads the nav query parameter. For example, "...?nav=0" hides ab, while any other value or a
     * non-numeric one that parses to null leaves it visible.
     */
    private fun handleSpecialUrl(url: String) {
        // 特定地址的一些处理
        LogUtils.logVerboseWithTag("INAN_DEBUG", "WebViewActivity doSomethingForSpecialUrl: url=$url")
        val uri = url.toUri()
        val nav = uri.getQueryParameter("nav")
        if (null != nav) {
            val navVal = nav.toIntOrNull()
            if (navVal == 0) {
                // 不显示顶部
                binding.ab.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        val settings = binding.webView.settings
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.setTextZoom(100)
        settings.blockNetworkImage = false
        // Compatibility mode lets an HTTPS page load some insecure subresources rather than
        // blocking them all.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.defaultTextEncodingName = "utf-8"
        // The cache is cleared and LOAD_NO_CACHE is set, so every load fetches from the network.
        binding.webView.clearCache(true)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                LogUtils.logVerboseWithTag("INAN_DEBUG", errorCode.toString())
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtils.logVerboseWithTag("INAN_DEBUG", "shouldOverrideUrlLoading $url")
                var match = false
                if (!match) { // qq的地址跳转到拉起qq
                    // 由外部处理：
                    if (url.contains("https://wpa1.qq.com")) {
                        match = true
                    }

                    // extractDomain's result has to equal one whole list entry; partial matches
                    // don't count.
                    if (whiteListUrls?.contains(UrlHelper.extractDomain(url)) == true) {
                        match = true
                    }

                    if (Uri.parse(url).scheme == "weixin") {
                        match = true
                    }
                }
                if (match) {
                    try {
                        val intent = Intent("android.intent.action.VIEW", url.toUri())
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } catch (t: Throwable) {
                        view.loadUrl(url)
                    }
                    return true
                }
                view.loadUrl(url)
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                LogUtils.logVerboseWithTag("INAN_DEBUG", error.toString())
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Errors are logged with their line number and source; every other level is logged
                // at verbose with only the message.
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    // JavaScript 发生了错误
                    LogUtils.logErrorWithTag("WebView", "${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}")
                } else {
                    LogUtils.logVerboseWithTag("WebView", (consoleMessage?.message()).toString())
                }
                return super.onConsoleMessage(consoleMessage)
            }


            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                binding.seekBar.progress = newProgress
                // The progress bar hides at 100 and reappears on the next load.
                binding.seekBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                // 记录网页加载进度
                LogUtils.logVerboseWithTag("INAN_DEBUG", "WebActivity progress=$newProgress")
            }

            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                if (!TextUtils.isEmpty(title)) {
                    binding.title.text = title
                    // A title that contains both phrases is replaced with a fixed label; an empty
                    // title leaves the previous text.
                    if (title.contains("用户调查问卷") && title.contains("我要做计划")) {
                        binding.title.text = "问卷系统"
                    }
                }
            }

            // Any earlier pending callback is answered with null before it is replaced, so no
            // request is left open. Returning false when there is no intent tells the WebView that
            // no chooser was shown.
            override fun onShowFileChooser(
                webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean {
                // 文件上传处理
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback
                val intent = fileChooserParams?.createIntent()
                if (intent != null) {
                    filePickerLauncher.launch(intent)
                    return true
                }
                return false
            }
        }

        settings.javaScriptCanOpenWindowsAutomatically = true
    }

    private fun showWebShareDialog(url: String, title: String, outerUrl: String? = null) {
        // Show share dialog
        WebShareDialogFragment.show(supportFragmentManager, url, title, outerUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks the WebView history and only leaves the activity when no history is
        // left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.applyImmersive()
        setOrientation()

        // The setup runs in a coroutine. Any exception only logs its message at debug level, and
        // the rest of the setup is skipped.
        launch(CoroutineExceptionHandler { _, throwable ->
            LogUtils.logDebugWithTag(message = "error ${throwable.message}")
        }) {
            // load white list from global config
            val deviceConfig = Preference.deviceConfig
            val outerHostList = deviceConfig?.config?.outer_host_list
            whiteListUrls = outerHostList?.split(",")

            // Settings and clients are set before any load, so they apply to the first page.
            configureWebView()

            val bundle = intent.extras
            // With no extras or no URL, the WebView stays configured but empty.
            if (null == bundle) {
                return@launch
            }
            val url = bundle.getString(URL_KEY)
            if (null == url) {
                return@launch
            }

            // A web_show event carries the URL's host. URLs without a host are not reported.
            val host = url.toUri().host
            if (host != null) {
                UserEventReporter.reportMap("web_show", mapOf("name" to host))
            }

            val publicizeCfg = Preference.deviceConfig?.config?.publicizeParter
            LogUtils.logVerboseWithTag("INAN_DEBUG", "url=$url, $publicizeCfg")

            // 检查是否需要登录，如果需要但未登录则重定向
            checkLoginRequired(url)
            handleSpecialUrl(url)

            // 添加网页端JS
            val webView = binding.webView
            // The interface is registered under jsInterface.name and prepared with the URL before
            // the load, so scripts on the first page can reach it.
            val jsInterface =
                ReporterJsInterface(this@WebViewActivity, webView, getPlanByDateRangeUseCase, ::showWebShareDialog)
            binding.webView.addJavascriptInterface(jsInterface, jsInterface.name)
            jsInterface.prepare(url)

            val data = bundle.getString(DATA_KEY)
            if (data != null) {
                // When DATA_KEY is present, its bytes are sent as the body of a POST to the URL,
                // in place of a GET.
                binding.webView.postUrl(url, data.toByteArray())
            } else {
                binding.webView.loadUrl(url)
            }

            // getBoolean gives false when SHARE_KEY is absent. The share click reads the WebView's
            // current title at click time, falling back to an empty string.
            val shareEnable = bundle.getBoolean(SHARE_KEY)
            binding.share.visibility = if (shareEnable) View.VISIBLE else View.GONE
            // Support share its-self
            binding.share
                .setOnClickListenerDebounced { showWebShareDialog(url, binding.webView.title ?: "") }
        }
        // The toolbar back button plays a click and closes the activity without walking the
        // WebView history.
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
    }
}
