/*
 * Sends the EVENT_SHOW user event with the pet's id, as a string, under KEY_NUMBER. Each call to
 * send reports it again.
 */
package pet.adoption

import action.material.MyPet
import app.ui.UserEventReporter

/**
 * Reports that the pet adoption certificate has been shown.
 */
class CertificationShowEventSender(private val myPet: MyPet) {
    fun send() {
        UserEventReporter.reportMap(
            EVENT_SHOW,
            mapOf(KEY_NUMBER to myPet.id.toString())
        )
    }

    companion object {
        private const val EVENT_SHOW: String = "pet_adoptcert_show"
        private const val KEY_NUMBER: String = "number"
    }
}
