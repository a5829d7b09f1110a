/*
 * Wraps the activity's avatar edit as a function of the chosen avatar path.
 */
package com.valmevik.todolist.activity

class AvatarEditFunction(
    private val activity: UserInfoActivity
) : (String) -> Unit {
    override fun invoke(avatarPath: String) {
        activity.editUserAvatar(avatarPath)
    }

}
