package app.annotation

import sqlite.c_2
import sqlite.f_2

/**
 * An abstraction of an adapter for inserting entity class instances into the database.
 *
 * @param <T> The entity class on which this adapter operates.
 */
public abstract class EntityInsertAdapter<T> {
    /**
     * Returns the SQL text shared by every insert in a batch; it is built again on each call to
     * the insert methods.
     */
    public abstract fun createQuery(): String

    /**
     * Writes one entity's values into the statement. Only ever called with non-null entities.
     */
    public abstract fun bind(
        statement: f_2,
        entity: T,
    )

    public fun insert(
        connection: c_2,
        entity: T?,
    ) {
        // A null entity is a no-op, and the connection is never touched.
        if (entity == null) return
        connection.u2(createQuery()).use { statement ->
            bind(statement, entity)
            statement.n2()
        }
    }

    public fun insert(
        connection: c_2,
        entities: Iterable<T>?,
    ) {
        if (entities == null) return
        // A single statement serves the whole batch, and null elements are skipped. An empty but
        // non-null iterable still opens and closes a statement.
        connection.u2(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bind(statement, entity)
                    statement.n2()
                    // Reset after each row so the same statement can be rebound for the next
                    // entity.
                    statement.reset()
                }
            }
        }
    }

    public fun insert(
        connection: c_2,
        entities: Array<out T>?,
    ) {
        if (entities == null) return
        connection.u2(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bind(statement, entity)
                    statement.n2()
                    statement.reset()
                }
            }
        }
    }

    public fun insertAndReturnId(
        connection: c_2,
        entity: T?,
    ): Long {
        // For a null entity, -1 is returned and no statement is opened.
        if (entity == null) return -1L
        connection.u2(createQuery()).use { statement ->
            bind(statement, entity)
            statement.n2()
        }
        // Read after `use` has closed the statement.
        return u6.p_2.a(connection)
    }

    public fun insertAndReturnIdsArray(
        connection: c_2,
        entities: Collection<T>?,
    ): LongArray {
        // A null collection gives an empty array. Otherwise the array has exactly one slot per
        // element.
        if (entities == null) return LongArray(0)
        // Slot i matches the i-th element in iteration order, and null elements get -1. For
        // example, [a, null, b] gives [idA, -1, idB].
        return connection.u2(createQuery()).use { statement ->
            LongArray(entities.size) { index ->
                val entity = entities.elementAt(index)
                if (entity != null) {
                    bind(statement, entity)
                    statement.n2()
                    statement.reset()
                    u6.p_2.a(connection)
                } else {
                    -1L
                }
            }
        }
    }

    public fun insertAndReturnIdsArray(
        connection: c_2,
        entities: Array<out T>?,
    ): LongArray {
        if (entities == null) return LongArray(0)
        return connection.u2(createQuery()).use { statement ->
            LongArray(entities.size) { index ->
                val entity = entities[index]
                if (entity != null) {
                    bind(statement, entity)
                    statement.n2()
                    statement.reset()
                    u6.p_2.a(connection)
                } else {
                    -1L
                }
            }
        }
    }

    public fun insertAndReturnIdsArrayBox(
        connection: c_2,
        entities: Collection<T>?,
    ): Array<Long?> {
        // Every slot is assigned inside the loop, so no null is left in the result.
        if (entities == null) return arrayOfNulls<Long>(0)
        return connection.u2(createQuery()).use { statement ->
            arrayOfNulls<Long>(entities.size).also { result ->
                for (index in result.indices) {
                    val entity = entities.elementAt(index)
                    if (entity != null) {
                        bind(statement, entity)
                        statement.n2()
                        statement.reset()
                        result[index] = u6.p_2.a(connection)
                    } else {
                        result[index] = -1L
                    }
                }
            }
        }
    }

    public fun insertAndReturnIdsArrayBox(
        connection: c_2,
        entities: Array<out T>?,
    ): Array<Long?> {
        if (entities == null) return arrayOfNulls<Long>(0)
        return connection.u2(createQuery()).use { statement ->
            arrayOfNulls<Long>(entities.size).also { result ->
                for (index in result.indices) {
                    val entity = entities[index]
                    if (entity != null) {
                        bind(statement, entity)
                        statement.n2()
                        statement.reset()
                        result[index] = u6.p_2.a(connection)
                    } else {
                        result[index] = -1L
                    }
                }
            }
        }
    }

    public fun insertAndReturnIdsList(
        connection: c_2,
        entities: Collection<T>?,
    ): List<Long> {
        if (entities == null) return emptyList()
        // The list keeps element order and size. A null element adds -1 rather than being dropped.
        return buildList {
            connection.u2(createQuery()).use { statement ->
                for (entity in entities) {
                    if (entity != null) {
                        bind(statement, entity)
                        statement.n2()
                        statement.reset()
                        add(u6.p_2.a(connection))
                    } else {
                        add(-1L)
                    }
                }
            }
        }
    }

    public fun insertAndReturnIdsList(
        connection: c_2,
        entities: Array<out T>?,
    ): List<Long> {
        if (entities == null) return emptyList()
        return buildList {
            connection.u2(createQuery()).use { statement ->
                for (entity in entities) {
                    if (entity != null) {
                        bind(statement, entity)
                        statement.n2()
                        statement.reset()
                        add(u6.p_2.a(connection))
                    } else {
                        add(-1L)
                    }
                }
            }
        }
    }
}
