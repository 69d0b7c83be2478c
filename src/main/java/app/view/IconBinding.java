/*
 * VisualBinding subclass carrying one IconValue, fixed at construction.
 */
package app.view;

public final class IconBinding extends VisualBinding {

    public final IconValue icon;

    public IconBinding(IconValue icon) {
        this.icon = icon;
    }

}
