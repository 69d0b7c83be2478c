/*
 * ShapeKindBinding subclass carrying one ResponseAdapter, fixed at construction.
 */
package app.view;

public final class SpanBinding extends ShapeKindBinding {

    public final ResponseAdapter span;

    public SpanBinding(ResponseAdapter span) {
        this.span = span;
    }

}
