/*
 * Forwards isChecked to the stub set by registerStub; calling isChecked before registration
 * throws, because stub is lateinit.
 */
package app.check

import android.app.Application
import app.log.LogUtils

object CommonStub : Checkable2 {
    const val TAG = "_TL_COM_"

    public lateinit var stub: Checkable2

    override fun isChecked(): Boolean {
        return stub.isChecked()
    }

    public fun registerStub(application: Application, stub: Checkable2) {
        this.stub = stub
        LogUtils.logVerboseWithTag(TAG, "Register Common Stub $stub")
    }
}
