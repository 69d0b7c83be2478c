/*
 * TextualBinding subclass carrying one TextValue, fixed at construction.
 */
package app.view;

public final class TextBinding extends TextualBinding {

    public final TextValue text;

    public TextBinding(TextValue text) {
        this.text = text;
    }

}
