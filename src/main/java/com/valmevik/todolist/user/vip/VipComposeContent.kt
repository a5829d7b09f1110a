/*
 * Composable that draws the VIP sheet host from the activity's UI state at full width and a fixed
 * width-to-height ratio, with its open action wired to the payment sheet.
 */
package com.valmevik.todolist.user.vip

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.VipSheetHost

class VipComposeContent(private val activity: VipProductsActivity) {

    @Composable
    fun Content() {
        // Height follows width here; for example, a host 322 pixels wide is about 100 pixels tall.
        VipSheetHost(activity.uiState, openSheet = VipComposeOpenSheet(activity), modifier = Modifier.fillMaxWidth().aspectRatio(3.2211537f))

    }


}
