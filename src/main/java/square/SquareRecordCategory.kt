package square

import com.valmevik.todolist.network.entities.responses.square.SquareCategory

/**
 * The first tab of the square list: the templates the user has added ("添加记录"), listed from
 * the locally stored sync ids instead of a server category.
 */
val addRecord = SquareCategory(0, 0, "添加记录", "", 0, 0, "")
