/*
 * Abstract StateBase subtype that passes false to its constructor.
 */
package app.state2

abstract class BaseState : StateBase(false) {

}
