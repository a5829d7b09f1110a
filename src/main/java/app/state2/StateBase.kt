package app.state2

/**
 * Holds whether the state is shown; subclasses pass the starting visibility.
 */
abstract class StateBase(isVisible: Boolean) {
    var isVisible: Boolean = isVisible
        protected set
}
