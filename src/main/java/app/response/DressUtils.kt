package app.response

import com.valmevik.todolist.network.entities.responses.Dress

/**
 * True while the dress still has to be unlocked: a paid dress (type other than 0) that the user
 * has not unlocked. The dress lists show their lock badge exactly when this is true, and only an
 * unlocked dress offers its use and save buttons.
 */
fun Dress.canUse(): Boolean = type != 0 && !isUnlock

object DressUtils {
    /** Same test as [Dress.canUse]: true while the dress is still locked. */
    @JvmStatic
    fun canUse(dress: Dress): Boolean = dress.canUse()
}

/** The label of the dress's kind as the server names it (type_name), shown as its tag. */
fun Dress.getTypeLabel(): String = typeName
