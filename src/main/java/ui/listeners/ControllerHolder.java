/*
 * Immutable wrapper that carries a single StationController reference.
 */
package ui.listeners;

public final class ControllerHolder {
    public final StationController controller;

    public ControllerHolder(StationController controller) {
        this.controller = controller;
    }
}
