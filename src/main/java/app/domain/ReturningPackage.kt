package app.domain

import com.valmevik.todolist.network.entities.responses.jobs.Prize

/**
 * Whether the returning-user gift package is to be shown (server state 1) or not.
 */
enum class PackageState {
    NONE,
    SHOWN,
}

/**
 * The returning-user gift package: its display state and, when the server sends one, the package.
 */
data class ReturningPackage(
    val state: PackageState,
    val info: ReturningPackageInfo?,
)

/**
 * One gift package; received is true once the user has claimed it.
 */
data class ReturningPackageInfo(
    val id: Int,
    val received: Boolean,
    val prizeList: List<Prize>,
)
