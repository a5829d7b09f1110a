package app.ui

/**
 * The three haptic steps VibratorHelper forwards to the implementation for the device's API level:
 * A a medium click, B a light tick, C a heavy click.
 */
interface HapticFeedback {
    fun onStepA()

    fun onStepB()

    fun onStepC()
}
