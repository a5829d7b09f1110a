/*
 * Creates a Router and runs the configuration block on it before returning it.
 */
package app.message2

fun router(configuration: Router.() -> Unit): Router {
    val router = Router()
    router.configuration()
    return router
}
