/*
 * Lets any Context open the template list screen through AimTemplateListV2Activity.
 */
package ui.target

import android.content.Context
import com.valmevik.todolist.aim.ui.v2.AimTemplateListV2Activity

fun Context.openTemplateList() {
    AimTemplateListV2Activity.start(this)
}
