/*
 * Defines one lookup that takes a StateNode and gives back its value as a plain Object.
 */
package state;

import nodes.StateNode;

/** Reads the value held by a state node. */
public interface StateReader {
    Object read(StateNode stateNode);
}
