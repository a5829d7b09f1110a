package com.valmevik.todolist.user.login

import Af.c_2
import Af.d_2
import android.content.Context
import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupPrivacyBinding
import zf.a_2

/**
 * Popup shown from the popup_privacy layout. Create it through showAt.
 */
class PrivacyPopup(context: Context) : a_2(context) {

    override fun N() {
        super.N()
        PopupPrivacyBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    companion object {
        /**
         * Returns the new popup after handing it to the builder chain with anchor as the anchor
         * view.
         */
        fun showAt(context: Context, anchor: View): PrivacyPopup {
            return PrivacyPopup(context).also {
                xf.c_2.b_2(context)
                    .F(anchor)
                    .Z(true)
                    .W(true)
                    .c0(false)
                    .q0(d_2.Bottom)
                    .V(false)
                    .S(false)
                    .o0(c_2.NoAnimation)
                    .H(false)
                    .M(false)
                    .N(false)
                    .f0(true)
                    .j0(false)
                    .r(it)
            }
        }
    }

}
