/*
 * Single-method callback signalled with no arguments when an action completes.
 */
package com.elroro.tra;

public interface IActionCompleted {

    void actionCompleted();
}
