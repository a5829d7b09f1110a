/*
 * Turns accelerometer readings into a Flow of the Z-axis value, one reading per sensor event. The
 * companion object keeps the application Context and builds monitors from a configuration lambda,
 * so init must run before createMonitor. Each collection of state registers its own sensor
 * listener and unregisters it when that collection ends.
 */
package app.focus

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 监听加速度传感器，将 Z 轴分量作为状态输出。
 */
class AppGravityMonitor(
    private val context: Context,
    private val config: MonitorConfig
) : FocusStateMonitor {

    /**
     * 对外配置对象：由创建监控器时传入的配置 lambda 填充。
     */
    class MonitorConfig {
        // 监控标签
        var label: String? = null
    }

    /**
     * 伴生对象：统一管理工厂能力。
     * - 暴露 init 以在 Application 中注入 Context。
     * - 暴露 createMonitor 供外部通过配置 lambda 创建监控器。
     */
    companion object : ConfigurableMonitor<MonitorConfig, FocusStateMonitor> {

        /**
         * Reading this before init has been called throws UninitializedPropertyAccessException, so
         * createMonitor fails until then.
         */
        private lateinit var applicationContext: Context

        fun init(context: Context) {
            // Storing the application context rather than the caller's means this static companion
            // never keeps an Activity alive.
            applicationContext = context.applicationContext
        }

        override fun createMonitor(
            config: (MonitorConfig) -> Unit
        ): FocusStateMonitor {
            // The lambda fills a fresh MonitorConfig, so createMonitor { it.label = "x" } gives
            // label "x" and every field it leaves alone keeps its default, here null.
            val instance = MonitorConfig().apply(config)
            return AppGravityMonitor(applicationContext, instance)
        }
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * This is null on a device without an accelerometer, and then the flow below never emits.
     */
    private val gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    /**
     * The getter builds a new cold flow on every access, so two collectors get two separate
     * listener registrations.
     */
    override val state: Flow<Float>
        get() = callbackFlow {
            val listener = object : SensorEventListener2 {
                override fun onSensorChanged(event: SensorEvent?) {
                    event ?: return
                    // values[2] is the Z-axis acceleration; getOrElse yields 0f if the array is
                    // shorter, and trySend does not suspend the sensor callback.
                    trySend(event.values.getOrElse(2) { 0f })
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
                override fun onFlushCompleted(sensor: Sensor?) = Unit
            }

            sensorManager.registerListener(
                listener,
                gravitySensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )

            // awaitClose keeps the producer open until the collector cancels, and removing the
            // listener here stops sensor delivery; callbackFlow throws if the block ends without
            // it.
            awaitClose {
                sensorManager.unregisterListener(listener)
            }
        }
}
