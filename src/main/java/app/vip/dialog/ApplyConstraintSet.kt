package app.vip.dialog

import A2.s_2
import Qs.l_2

// Hands the new constraint set to the channel that drives the change animation.
fun ApplyConstraintSet(s: l_2, target: s_2): () -> Unit = { s.k(target) }
