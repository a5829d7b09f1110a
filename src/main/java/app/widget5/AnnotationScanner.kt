/*
 * Finds this app's classes that carry a given annotation. It lists every class name in the
 * installed APK's dex file and keeps the names that begin with the package name. It loads each of
 * those through the app's class loader and returns the ones with the annotation.
 */
package app.widget5

import android.content.Context
import dalvik.system.DexFile
import java.util.Collections

object AnnotationScanner {
    fun findAnnotatedClasses(
        context: Context,
        annotationClass: Class<out Annotation>, // 要查找的注解
    ): List<Class<*>> {
        // 获取当前包名
        val packageName = context.packageName

        val classes = ArrayList<Class<*>>()
        val classLoader = context.classLoader

        // 获取apk路径以读取dex
        val apkPath = context.packageCodePath
        // Opened before the try, so if opening fails the exception propagates with nothing to
        // close.
        val dexFile = DexFile(apkPath)
        try {
            val entries = dexFile.entries()

            // 扫描所有类，只加载属于当前包的类
            val list = Collections.list(entries)
            val myClassesNameList: MutableList<String> = ArrayList()
            list.forEach {
                if (it.startsWith(packageName)) {
                    myClassesNameList.add(it)
                }
            }
            for (className in myClassesNameList) {
                var clazz: Class<*>? = null
                try {
                    // A class that fails to load is printed and skipped, so it never reaches the
                    // result.
                    clazz = dexFile.loadClass(className, classLoader)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                clazz?.let {
                    // 检查是否有目标注解
                    if (it.isAnnotationPresent(annotationClass)) {
                        classes.add(it)
                    }
                }
            }

            return classes.toList()
        } finally {
            dexFile.close()
        }
    }
}
