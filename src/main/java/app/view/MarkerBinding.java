/*
 * IndicatorBinding subclass carrying one MarkerValue, fixed at construction.
 */
package app.view;

public final class MarkerBinding extends IndicatorBinding {

    public final MarkerValue marker;

    public MarkerBinding(MarkerValue marker) {
        this.marker = marker;
    }

}
