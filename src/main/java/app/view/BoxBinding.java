/*
 * Final BoxKindBinding subclass carrying one BoxValue, fixed at construction.
 */
package app.view;

public final class BoxBinding extends BoxKindBinding {

    public final BoxValue box;

    public BoxBinding(BoxValue box) {
        this.box = box;
    }

}
