/*
 * States a move goes through, from undefined to finished.
 */
package unnamed;

public enum MoveState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
