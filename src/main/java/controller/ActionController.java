/*
 * One-method interface, so a lambda or an object can stand for cancellation.
 */
package controller;

/**
 * Controller of a running screen action; cancel stops it.
 */
public interface ActionController {
    void cancel();
}
