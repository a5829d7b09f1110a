/*
 * Loading text paired with untyped icons, declared @Immutable for Compose.
 */
package research.old

import androidx.compose.runtime.Immutable

@Immutable
data class LoadingParameter(
    val text:String,
    val icon:List<Any>
)
