/*
 * IndicatorBinding subclass carrying one PlainLabelValue, fixed at construction.
 */
package app.view;

public final class PlainLabelBinding extends IndicatorBinding {

    public final PlainLabelValue label;

    public PlainLabelBinding(PlainLabelValue label) {
        this.label = label;
    }

}
