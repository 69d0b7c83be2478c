/*
 * ShapeKindBinding subclass carrying one ShapeValue, fixed at construction.
 */
package app.view;

public final class ShapeBinding extends ShapeKindBinding {

    public final ShapeValue shape;

    public ShapeBinding(ShapeValue shape) {
        this.shape = shape;
    }

}
