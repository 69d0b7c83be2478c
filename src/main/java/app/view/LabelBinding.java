/*
 * TextualBinding subclass carrying one LabelValue, fixed at construction.
 */
package app.view;

public final class LabelBinding extends TextualBinding {

    public final LabelValue label;

    public LabelBinding(LabelValue label) {
        this.label = label;
    }

}
