/*
 * Single-method interface for work that returns an untyped result.
 */
package task;

public interface Task2 {
    Object execute();
}
