/*
 * Inserts entities through SQL supplied by a subclass: createQuery gives the statement text and
 * bind fills its parameters from one entity. Every insert method prepares that SQL once on the
 * given connection, binds and steps it for each entity, and closes it through use. Bulk methods
 * reuse the one statement and call reset between rows. The id-returning variants read the
 * connection's last inserted row id after each row and use -1 for a null element, while null input
 * returns at once with an empty or absent result.
 */
package app.annotation

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * An abstraction of an adapter for inserting entity class instances into the database.
 *
 * @param <T> The entity class on which this adapter operates.
 */
public abstract class EntityInsertAdapter<T> {
    /**
     * It is called again on every insert call, so each call prepares a fresh statement from the
     * returned SQL.
     */
    public abstract fun createQuery(): String

    /**
     * Called before each step; reset does not clear bindings, so values from the previous row stay
     * bound unless this call overwrites them.
     */
    public abstract fun bind(
        statement: SQLiteStatement,
        entity: T,
    )

    public fun insert(
        connection: SQLiteConnection,
        entity: T?,
    ) {
        // For a null entity nothing is prepared or executed.
        if (entity == null) return
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
    }

    public fun insert(
        connection: SQLiteConnection,
        entities: Iterable<T>?,
    ) {
        if (entities == null) return
        // One statement serves the whole loop, and reset rewinds it after each step so the next
        // bind and step run a new insert. Null elements are skipped. If a step throws, use still
        // closes the statement, and rows already stepped are not undone here.
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    statement.reset()
                }
            }
        }
    }

    public fun insert(
        connection: SQLiteConnection,
        entities: Array<out T>?,
    ) {
        if (entities == null) return
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    statement.reset()
                }
            }
        }
    }

    public fun insertAndReturnId(
        connection: SQLiteConnection,
        entity: T?,
    ): Long {
        // -1 signals that nothing was inserted, because no statement runs for a null entity.
        if (entity == null) return -1L
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
        // Read after use has closed the statement; the last inserted row id belongs to the
        // connection, so closing the statement does not lose it.
        return androidx.room.util.getLastInsertedRowId(connection)
    }

    public fun insertAndReturnIdsArray(
        connection: SQLiteConnection,
        entities: Collection<T>?,
    ): LongArray {
        if (entities == null) return LongArray(0)
        return connection.prepare(createQuery()).use { statement ->
            LongArray(entities.size) { index ->
                val entity = entities.elementAt(index)
                // Each slot gets the id of its own row, read right after that row's step;
                // resetting first does no harm because the id is kept per connection. For [a,
                // null, b] the result is [id of a, -1, id of b].
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    statement.reset()
                    androidx.room.util.getLastInsertedRowId(connection)
                } else {
                    -1L
                }
            }
        }
    }

    public fun insertAndReturnIdsArray(
        connection: SQLiteConnection,
        entities: Array<out T>?,
    ): LongArray {
        if (entities == null) return LongArray(0)
        return connection.prepare(createQuery()).use { statement ->
            LongArray(entities.size) { index ->
                val entity = entities[index]
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    statement.reset()
                    androidx.room.util.getLastInsertedRowId(connection)
                } else {
                    -1L
                }
            }
        }
    }

    public fun insertAndReturnIdsArrayBox(
        connection: SQLiteConnection,
        entities: Collection<T>?,
    ): Array<Long?> {
        if (entities == null) return arrayOfNulls<Long>(0)
        return connection.prepare(createQuery()).use { statement ->
            arrayOfNulls<Long>(entities.size).also { result ->
                for (index in result.indices) {
                    val entity = entities.elementAt(index)
                    if (entity != null) {
                        bind(statement, entity)
                        statement.step()
                        statement.reset()
                        result[index] = androidx.room.util.getLastInsertedRowId(connection)
                    } else {
                        result[index] = -1L
                    }
                }
            }
        }
    }

    public fun insertAndReturnIdsArrayBox(
        connection: SQLiteConnection,
        entities: Array<out T>?,
    ): Array<Long?> {
        if (entities == null) return arrayOfNulls<Long>(0)
        return connection.prepare(createQuery()).use { statement ->
            arrayOfNulls<Long>(entities.size).also { result ->
                for (index in result.indices) {
                    val entity = entities[index]
                    if (entity != null) {
                        bind(statement, entity)
                        statement.step()
                        statement.reset()
                        result[index] = androidx.room.util.getLastInsertedRowId(connection)
                    } else {
                        result[index] = -1L
                    }
                }
            }
        }
    }

    public fun insertAndReturnIdsList(
        connection: SQLiteConnection,
        entities: Collection<T>?,
    ): List<Long> {
        if (entities == null) return emptyList()
        // Entries are added in iteration order, one per element and -1 for nulls, so positions
        // line up with the input.
        return buildList {
            connection.prepare(createQuery()).use { statement ->
                for (entity in entities) {
                    if (entity != null) {
                        bind(statement, entity)
                        statement.step()
                        statement.reset()
                        add(androidx.room.util.getLastInsertedRowId(connection))
                    } else {
                        add(-1L)
                    }
                }
            }
        }
    }

    public fun insertAndReturnIdsList(
        connection: SQLiteConnection,
        entities: Array<out T>?,
    ): List<Long> {
        if (entities == null) return emptyList()
        return buildList {
            connection.prepare(createQuery()).use { statement ->
                for (entity in entities) {
                    if (entity != null) {
                        bind(statement, entity)
                        statement.step()
                        statement.reset()
                        add(androidx.room.util.getLastInsertedRowId(connection))
                    } else {
                        add(-1L)
                    }
                }
            }
        }
    }
}
