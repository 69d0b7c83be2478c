/*
 * ContentSlot subclass that holds one AlternateSlotContent, fixed at construction.
 */
package app.view;

public final class ContentPresenterD extends ContentSlot {

    public final AlternateSlotContent content;

    public ContentPresenterD(AlternateSlotContent content) {
        this.content = content;
    }

}
