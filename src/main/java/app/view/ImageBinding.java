/*
 * VisualBinding subclass carrying one ImageValue, fixed at construction.
 */
package app.view;

public final class ImageBinding extends VisualBinding {

    public final ImageValue image;

    public ImageBinding(ImageValue image) {
        this.image = image;
    }

}
